/*
 * Entry with a long id, a certificate picture string, a patent name, a double price and a selected
 * flag; selected is the only field with a setter.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MallPatentPage extends BaseBean {

    private long id;
    private boolean selected;
    private String certificatePic;
    private String patentName;
    /**
     * Stored as a double, so summing prices can carry rounding error.
     */
    private double price;

    public long getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCertificatePic() {
        return certificatePic;
    }

    public String getPatentName() {
        return patentName;
    }

    public double getPrice() {
        return price;
    }
}
