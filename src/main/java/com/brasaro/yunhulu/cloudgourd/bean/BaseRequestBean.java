/*
 * Generic reply holder with a succ flag, a msg string and untyped data, which callers must cast or
 * convert themselves.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BaseRequestBean extends BaseBean {

    private boolean succ;
    private String msg;
    private Object data;

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
