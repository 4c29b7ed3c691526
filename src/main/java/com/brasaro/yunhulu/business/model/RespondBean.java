package com.brasaro.yunhulu.business.model;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/** Plain response read when a request fails or its body does not fit the expected type. */
public class RespondBean extends BaseBean {

    private String msg;
    private String resCode;
    private boolean succ;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResCode() {
        return resCode;
    }

    public boolean isSucc() {
        return succ;
    }
}
