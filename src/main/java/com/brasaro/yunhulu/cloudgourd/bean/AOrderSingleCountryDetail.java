/*
 * Read-only row held in AOrderSingleCountryInfo's list: three amounts as doubles plus a country
 * id, a country name, and category and industry names.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AOrderSingleCountryDetail extends BaseBean {

    /**
     * The three amounts are independent fields and this class sums none of them; as doubles they
     * may carry rounding error.
     */
    private double firstAmount;
    private double increaseAmount;
    private double searchAmount;
    private int countryId;
    private String countryName;
    private String categoryName;
    private String industryName;

    public double getFirstAmount() {
        return firstAmount;
    }

    public double getIncreaseAmount() {
        return increaseAmount;
    }

    public double getSearchAmount() {
        return searchAmount;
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
