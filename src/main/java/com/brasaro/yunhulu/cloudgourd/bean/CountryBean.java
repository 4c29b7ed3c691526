/*
 * Read-only country entry with an id, two names, and paired counts and prices for a first tier and
 * an increase tier.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class CountryBean extends BaseBean {

    /**
     * No total is derived here from the counts and prices; each getter returns its stored field.
     */
    private int firstCount;
    private int increaseCount;
    private double firstPrice;
    private double increasePrice;
    private int id;
    private String countryName;
    private String name;

    public int getFirstCount() {
        return firstCount;
    }

    public int getIncreaseCount() {
        return increaseCount;
    }

    public double getFirstPrice() {
        return firstPrice;
    }

    public double getIncreasePrice() {
        return increasePrice;
    }

    public int getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getName() {
        return name;
    }
}
