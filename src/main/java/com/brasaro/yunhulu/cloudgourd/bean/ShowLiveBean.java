package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ShowLiveBean extends BaseBean {

    private String pullUrl;
    private String title;

    public String getPullUrl() {
        return pullUrl;
    }

    public String getTitle() {
        return title;
    }
}
