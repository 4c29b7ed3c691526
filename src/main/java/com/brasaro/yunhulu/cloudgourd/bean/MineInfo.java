/*
 * A flat record of a user's nine profile fields, each readable through a getter and none assigned
 * by this class, so an unfilled String reads as null and the id as 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MineInfo extends BaseBean {

    private String consumername;
    private int id;
    private String nickname;
    private String address;
    private String cellphone;
    /**
     * inviteConsumer and inviteConsumerCode are two separate strings; nothing here ties them
     * together or checks their format.
     */
    private String inviteConsumer;
    private String inviteConsumerCode;
    private String headimage;
    private String email;

    public String getConsumername() {
        return consumername;
    }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAddress() {
        return address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getInviteConsumer() {
        return inviteConsumer;
    }

    public String getInviteConsumerCode() {
        return inviteConsumerCode;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getEmail() {
        return email;
    }
}
