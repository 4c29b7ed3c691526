/*
 * Gives popup lists their own type while keeping the parent's storage.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.entity.OrderTypeBean;

/**
 * 下拉列表的一项（显示 key，取值 value，是否选中）：与 OrderTypeBean 相同
 */
public class PopupListBean extends OrderTypeBean {

    /**
     * Passes all three arguments on to the parent unchanged.
     */
    public PopupListBean(String key, String value, boolean selected) {
        super(key, value, selected);
    }
}
