/*
 * One message entry, with an int id, a link string, the text and an int read status, all exposed
 * through getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MessageInfo extends BaseBean {

    private int id;
    private String url;
    private String msgContent;
    /**
     * An int, so an unfilled status reads as 0; the class defines no constants for its values.
     */
    private int readStatus;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
