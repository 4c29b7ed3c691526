/*
 * Set once by the constructor with an int resId, a title and a description; with no setters, an
 * instance never changes after it is built.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VIPAuthDetail extends BaseBean {

    private int resId;
    private String title;
    private String desc;

    public VIPAuthDetail(int resId, String title, String desc) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
