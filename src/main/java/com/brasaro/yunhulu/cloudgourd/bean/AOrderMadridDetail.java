/*
 * One row of the detail list held by AOrderMadridInfo. It holds a type name, two fees as doubles,
 * a country id with its name, and category and industry names, all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AOrderMadridDetail extends BaseBean {

    private String typeName;
    /**
     * Both fees are doubles, so sums of them can carry rounding error.
     */
    private double serviceFee;
    private double exchangeFee;
    private int countryId;
    private String countryName;
    private String categoryName;
    private String industryName;

    public String getTypeName() {
        return typeName;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getExchangeFee() {
        return exchangeFee;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIndustryName() {
        return industryName;
    }
}
