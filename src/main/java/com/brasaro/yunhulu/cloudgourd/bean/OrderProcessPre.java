/*
 * Holds a single int type, which reads 0 when unfilled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProcessPre extends BaseBean {

    private int type;

    public int getType() {
        return type;
    }
}
