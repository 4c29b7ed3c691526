/*
 * Carries unread counts in a single map, which the class never assigns, so an unfilled map reads
 * as null.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.Map;

/** 各类消息的未读数，按消息类型（"4"、"6"、"10"…） */
public class MessageCountBean extends BaseBean {

    /**
     * Each key is a type string and each value its count; a type that is absent from the map gives
     * null from get, not zero.
     */
    private Map<String, Integer> data;

    public Map<String, Integer> getData() {
        return data;
    }
}
