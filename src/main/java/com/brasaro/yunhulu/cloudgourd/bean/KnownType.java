/*
 * Read-only pair of a remark string and an int id, with no setters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class KnownType extends BaseBean {

    private String remark;
    private int id;

    public String getRemark() {
        return remark;
    }

    public int getId() {
        return id;
    }
}
