/*
 * Extends BaseOrderInfo with one COrderDetail and a remark string, both read-only and null until
 * filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;

public class COrder extends BaseOrderInfo {

    private COrderDetail detail;
    private String remark;

    public COrderDetail getDetail() {
        return detail;
    }

    public String getRemark() {
        return remark;
    }
}
