package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoClassBean extends BaseBean {

    private String picUrl;
    private String videoValue;
    private String praiseNum;
    private String playNum;
    private String id;
    private String patentId;

    public String getPicUrl() {
        return picUrl;
    }

    public String getVideoValue() {
        return videoValue;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getPlayNum() {
        return playNum;
    }

    public String getId() {
        return id;
    }

    public String getPatentId() {
        return patentId;
    }
}
