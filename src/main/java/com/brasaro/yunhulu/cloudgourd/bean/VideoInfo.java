package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoInfo extends BaseBean {

    private String id;
    private String headimage;
    private String title;
    private String playNum;
    private int praiseNum;
    private String times;
    private int isLook;
    private String createAt;
    private String author;
    private String videoUrl;
    private String _upt;
    private int screenType;
    private int praiseFlg;

    public String getId() {
        return id;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayNum() {
        return playNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getTimes() {
        return times;
    }

    public int getIsLook() {
        return isLook;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getAuthor() {
        return author;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String get_upt() {
        return _upt;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getPraiseFlg() {
        return praiseFlg;
    }

    public void setPraiseFlg(int praiseFlg) {
        this.praiseFlg = praiseFlg;
    }
}
