/*
 * Wraps one dictValue string, read through its only getter.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VideoRecService extends BaseBean {

    private String dictValue;

    public String getDictValue() {
        return dictValue;
    }
}
