package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * Details of a single video: id, title, cover image, author, url, screen type, duration and
 * creation time as longs, play and praise counts, and int flags. praiseNum and praiseFlg are the
 * only fields with setters, so they are the only values client code can change after the bean is
 * filled; every other field stays as loaded.
 */
public class VideoInfo extends BaseBean {

    private int id;
    private String headimage;
    private String title;
    private int playNum;
    private int praiseNum;
    private long times;
    private int isLook;
    private long createAt;
    private String author;
    private String videoUrl;
    /**
     * _upt is read through get_upt, which keeps the field name as it stands.
     */
    private String _upt;
    private int screenType;
    private int praiseFlg;

    public int getId() {
        return id;
    }

    public String getHeadimage() {
        return headimage;
    }

    public String getTitle() {
        return title;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * This setter changes only praiseNum; praiseFlg has its own setter and is not adjusted here,
     * so a caller updating one must set the other itself.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public long getTimes() {
        return times;
    }

    public int getIsLook() {
        return isLook;
    }

    public long getCreateAt() {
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
