/*
 * Holds a single read-only int check value, which defaults to 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class CheckInfo extends BaseBean {

    private int check;

    public int getCheck() {
        return check;
    }
}
