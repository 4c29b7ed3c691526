/*
 * Wraps a single int data value, which is zero until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class RedPackageBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
