/*
 * Reply holder like BaseRequestBean, except that its data is a String rather than an Object; it
 * also has succ and msg.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class CreateOrderBean extends BaseBean {

    private String data;
    private boolean succ;
    private String msg;

    public String getData() {
        return data;
    }

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }
}
