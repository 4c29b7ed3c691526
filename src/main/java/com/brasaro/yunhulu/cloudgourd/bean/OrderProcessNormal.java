package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProcessNormal extends BaseBean {

    private String list;

    public String getList() {
        return list;
    }
}
