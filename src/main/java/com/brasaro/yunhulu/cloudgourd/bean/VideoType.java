/*
 * Pairs an int id with a videoValue string; both fields are read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoType extends BaseBean {

    private int id;
    private String videoValue;

    public int getId() {
        return id;
    }

    public String getVideoValue() {
        return videoValue;
    }
}
