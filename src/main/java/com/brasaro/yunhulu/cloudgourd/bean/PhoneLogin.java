/*
 * Carries a phone login result made of an account name, an int is_new value, a token and a long
 * time value, and only the name can be changed afterwards.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PhoneLogin extends BaseBean {

    private String consumername;
    private int is_new;
    private String token;
    private long time;

    public String getConsumername() {
        return consumername;
    }

    public void setConsumername(String consumername) {
        this.consumername = consumername;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }
}
