/*
 * Holds a business entry's dictionary key and value, a resource id, an order code, a banner and
 * arrays of titles and images. Each field is set by a chained call that assigns it and returns
 * this, so one instance can be built in a single expression; there are no setX methods.
 * busNameResId reads 0 until set.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

public class BusInfo extends BaseBean {
    private String dictKey;
    private String dictValue;
    private int busNameResId;
    private String orderCode;
    private String banner;
    /**
     * Stored as the caller's array, not a copy, so later changes to it show through getTitles;
     * nothing ties its length to imgs.
     */
    private String[] titles;
    private String[] imgs;

    public String getDictKey() {
        return dictKey;
    }

    public BusInfo dictKey(String dictKey) {
        this.dictKey = dictKey;
        return this;
    }

    public String getDictValue() {
        return dictValue;
    }

    public BusInfo dictValue(String dictValue) {
        this.dictValue = dictValue;
        return this;
    }

    public BusInfo busNameResId(int busNameResId) {
        this.busNameResId = busNameResId;
        return this;
    }

    public int getBusNameResId() {
        return busNameResId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public BusInfo orderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getBanner() {
        return banner;
    }

    public BusInfo banner(String banner) {
        this.banner = banner;
        return this;
    }

    public String[] getTitles() {
        return titles;
    }

    public BusInfo titles(String[] titles) {
        this.titles = titles;
        return this;
    }

    public String[] getImgs() {
        return imgs;
    }

    public BusInfo imgs(String[] imgs) {
        this.imgs = imgs;
        return this;
    }
}
