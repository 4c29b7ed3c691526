/*
 * Pairs a chat SDK EMConversation with display data for one chat partner: user name, head image
 * and target user id. The overloaded constructors fill different subsets of these fields and leave
 * the rest null, and the setters can fill them later.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.hyphenate.chat.EMConversation;
import com.brasaro.yunhulu.framework.modle.BaseBean;

public class Conversion extends BaseBean {

    private EMConversation emConversation;
    private String userName;
    private String headImg;
    private String toChatUserId;

    public Conversion() {
    }

    public Conversion(EMConversation emConversation, String userName, String headImg) {
        this.emConversation = emConversation;
        this.userName = userName;
        this.headImg = headImg;
    }

    /**
     * toChatUserId comes first, which keeps this four-argument overload distinct from the
     * three-argument one that takes an EMConversation and then two Strings.
     */
    public Conversion(String toChatUserId, EMConversation emConversation, String userName, String headImg) {
        this.emConversation = emConversation;
        this.userName = userName;
        this.headImg = headImg;
        this.toChatUserId = toChatUserId;
    }

    public String getToChatUserId() {
        return toChatUserId;
    }

    public void setToChatUserId(String toChatUserId) {
        this.toChatUserId = toChatUserId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Conversion(EMConversation emConversation) {
        this.emConversation = emConversation;
    }

    /**
     * Leaves headImg and toChatUserId null: for example, after new Conversion(conv, name),
     * getHeadImg() returns null.
     */
    public Conversion(EMConversation emConversation, String userName) {
        this.emConversation = emConversation;
        this.userName = userName;
    }

    public EMConversation getEmConversation() {
        return emConversation;
    }

    public void setEmConversation(EMConversation emConversation) {
        this.emConversation = emConversation;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
