package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoType extends BaseBean {

    private String id;
    private String videoValue;

    public String getId() {
        return id;
    }

    public String getVideoValue() {
        return videoValue;
    }
}
