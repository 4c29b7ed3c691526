/*
 * Holds a chat-service user name and password as two String fields with plain getters and setters.
 * Both stay null until set, and no method checks or transforms them.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * 环信用户信息
 */

public class EasemobConsumerInfo extends BaseBean {
    //环信用户名
    private String easemobConsumername;
    //环信用户密码
    private String easemobPassword;

    public String getEasemobConsumername() {
        return easemobConsumername;
    }

    public void setEasemobConsumername(String easemobConsumername) {
        this.easemobConsumername = easemobConsumername;
    }

    public String getEasemobPassword() {
        return easemobPassword;
    }

    public void setEasemobPassword(String easemobPassword) {
        this.easemobPassword = easemobPassword;
    }
}
