/*
 * Pairs a page list of VideoInfo with an int totalRecord; neither has a setter in this class.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class VideoInfoData extends BaseBean {

    private List<VideoInfo> page;
    private int totalRecord;

    public List<VideoInfo> getPage() {
        return page;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
