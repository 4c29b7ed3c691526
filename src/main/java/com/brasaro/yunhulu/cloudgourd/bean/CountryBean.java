package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class CountryBean extends BaseBean {

    private String firstCount;
    private int increaseCount;
    private String firstPrice;
    private double increasePrice;
    private String id;
    private String countryName;

    public String getFirstCount() {
        return firstCount;
    }

    public int getIncreaseCount() {
        return increaseCount;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public double getIncreasePrice() {
        return increasePrice;
    }

    public String getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }
}
