/*
 * Read-only banner entry with image, url and title strings, an int liveType and a
 * LiveBean.LiveInfoBean.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class HomeBanner extends BaseBean {

    private int liveType;
    /**
     * Null unless set from outside, so check it before reading live details.
     */
    private LiveBean.LiveInfoBean liveInfo;
    private String image;
    private String url;
    private String title;

    public int getLiveType() {
        return liveType;
    }

    public LiveBean.LiveInfoBean getLiveInfo() {
        return liveInfo;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
