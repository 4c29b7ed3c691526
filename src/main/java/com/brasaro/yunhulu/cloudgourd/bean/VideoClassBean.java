/*
 * One video entry of a class listing: cover picture url, videoValue text, praise and play counts,
 * its id and patentId. All six fields are read-only through getters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoClassBean extends BaseBean {

    private String picUrl;
    private String videoValue;
    private int praiseNum;
    private int playNum;
    private int id;
    private int patentId;

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoValue() {
        return videoValue;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getId() {
        return id;
    }

    public int getPatentId() {
        return patentId;
    }
}
