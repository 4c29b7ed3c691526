/*
 * Holds pullUrl, title and chatRoomId strings, all read-only and null until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ShowLiveBean extends BaseBean {

    private String pullUrl;
    private String title;
    private String chatRoomId;

    public String getPullUrl() {
        return pullUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }
}
