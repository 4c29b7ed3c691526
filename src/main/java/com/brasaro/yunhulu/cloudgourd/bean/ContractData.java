/*
 * Holds the same fifteen columns as Contract, with column09 a double and the rest Strings, each
 * behind a plain getter and setter. Because it is a separate class extending BaseBean rather than
 * Contract, an instance of one cannot be cast to the other. Moving data between them means copying
 * each column through its getter and setter, and no method checks or links the values.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ContractData extends BaseBean {
    private String column01;
    private String column12;
    private String column11;
    private String column10;
    /**
     * As in Contract, this column is a double that defaults to 0.0, so a stored 0.0 and an unset
     * column look the same to a reader.
     */
    private double column09;
    private String column08;
    private String column07;
    private String column06;
    private String column05;
    private String column04;
    private String column03;
    private String column02;
    private String column15;
    private String column14;
    private String column13;

    /**
     * Each accessor pair is independent: setting one column never changes another, and every
     * String setter accepts null.
     */
    public String getColumn01() {
        return column01;
    }

    public void setColumn01(String column01) {
        this.column01 = column01;
    }

    public String getColumn12() {
        return column12;
    }

    public void setColumn12(String column12) {
        this.column12 = column12;
    }

    public String getColumn11() {
        return column11;
    }

    public void setColumn11(String column11) {
        this.column11 = column11;
    }

    public String getColumn10() {
        return column10;
    }

    public void setColumn10(String column10) {
        this.column10 = column10;
    }

    public double getColumn09() {
        return column09;
    }

    public void setColumn09(double column09) {
        this.column09 = column09;
    }

    public String getColumn08() {
        return column08;
    }

    public void setColumn08(String column08) {
        this.column08 = column08;
    }

    public String getColumn07() {
        return column07;
    }

    public void setColumn07(String column07) {
        this.column07 = column07;
    }

    public String getColumn06() {
        return column06;
    }

    public void setColumn06(String column06) {
        this.column06 = column06;
    }

    public String getColumn05() {
        return column05;
    }

    public void setColumn05(String column05) {
        this.column05 = column05;
    }

    public String getColumn04() {
        return column04;
    }

    public void setColumn04(String column04) {
        this.column04 = column04;
    }

    /**
     * The getters for column15, column14 and column13 sit among the others out of numeric order.
     * Calls go by method name, so their position in the class has no effect.
     */
    public String getColumn15() {
        return column15;
    }

    public void setColumn15(String column15) {
        this.column15 = column15;
    }

    public String getColumn03() {
        return column03;
    }

    public void setColumn03(String column03) {
        this.column03 = column03;
    }

    public String getColumn14() {
        return column14;
    }

    public void setColumn14(String column14) {
        this.column14 = column14;
    }

    public String getColumn02() {
        return column02;
    }

    public void setColumn02(String column02) {
        this.column02 = column02;
    }

    public String getColumn13() {
        return column13;
    }

    public void setColumn13(String column13) {
        this.column13 = column13;
    }
}
