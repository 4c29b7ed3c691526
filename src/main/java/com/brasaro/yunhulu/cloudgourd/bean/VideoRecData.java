/*
 * Holds a list of VideoRecService items, each carrying a single dictValue string.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class VideoRecData extends BaseBean {

    private List<VideoRecService> itemList;

    public List<VideoRecService> getItemList() {
        return itemList;
    }
}
