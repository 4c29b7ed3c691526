/*
 * Wraps a map from string keys to string values, read-only here; the map is null until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.Map;

/** 各类消息最新一条的内容，按消息类型（"4"、"6"、"10"…） */
public class LastMessageBean extends BaseBean {

    private Map<String, String> data;

    public Map<String, String> getData() {
        return data;
    }
}
