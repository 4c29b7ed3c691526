package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VIPInfo extends BaseBean {

    private String vipLevel;

    public String getVipLevel() {
        return vipLevel;
    }
}
