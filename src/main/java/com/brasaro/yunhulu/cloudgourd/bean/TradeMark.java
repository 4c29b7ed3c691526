/*
 * Read-only summary with picUrl, showName, sqdate, sqr and groupName, all strings, so sqdate is
 * text and not a numeric time.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMark extends BaseBean {

    private String picUrl;
    private String showName;
    private String sqdate;
    private String sqr;
    private String groupName;

    public String getPicUrl() {
        return picUrl;
    }

    public String getShowName() {
        return showName;
    }

    public String getSqdate() {
        return sqdate;
    }

    public String getSqr() {
        return sqr;
    }

    public String getGroupName() {
        return groupName;
    }
}
