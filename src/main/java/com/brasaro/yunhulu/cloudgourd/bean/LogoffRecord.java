/*
 * Holds one read-only int status, which defaults to 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class LogoffRecord extends BaseBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
