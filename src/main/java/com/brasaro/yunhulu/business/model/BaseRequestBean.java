package com.brasaro.yunhulu.business.model;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BaseRequestBean extends BaseBean {

    private boolean succ;
    private String data;
    private String msg;

    public boolean isSucc() {
        return succ;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
