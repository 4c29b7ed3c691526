/*
 * Extends BaseOrderInfo with six read-only string fields and one AOrderCopyrightDetail. The detail
 * here is a single nested object, whereas the Madrid and single-country order infos carry a list
 * of detail rows.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;

public class AOrderCopyrightInfo extends BaseOrderInfo {

    private String applier;
    private String remark;
    private String orderName;
    private String extendColumn2;
    private String extendColumn1;
    private String name;
    /**
     * Defaults to null, so check it before calling its getters.
     */
    private AOrderCopyrightDetail detail;

    public String getApplier() {
        return applier;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getExtendColumn2() {
        return extendColumn2;
    }

    public String getExtendColumn1() {
        return extendColumn1;
    }

    public String getName() {
        return name;
    }

    public AOrderCopyrightDetail getDetail() {
        return detail;
    }
}
