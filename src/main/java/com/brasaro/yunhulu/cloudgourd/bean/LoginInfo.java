/*
 * Holds one password string with a getter only; it is returned as stored.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class LoginInfo extends BaseBean {

    private String password;

    public String getPassword() {
        return password;
    }
}
