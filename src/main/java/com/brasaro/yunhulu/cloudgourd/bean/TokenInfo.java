/*
 * Holds a token string and a long time value, the same pair that PhoneLogin also carries.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TokenInfo extends BaseBean {

    private String token;
    private long time;

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }
}
