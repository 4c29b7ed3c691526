/*
 * Extends BaseOrderInfo with a list of OrderDetail lines and four Strings, all read through
 * getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import java.util.List;

public class OrderInfo extends BaseOrderInfo {

    /**
     * Can be null when unfilled, so check before iterating.
     */
    private List<OrderDetail> detail;
    /**
     * extendColumn1 and extendColumn2 are plain Strings, and no meaning is assigned to them here.
     */
    private String extendColumn1;
    private String extendColumn2;
    private String name;
    private String applier;

    public List<OrderDetail> getDetail() {
        return detail;
    }

    public String getExtendColumn1() {
        return extendColumn1;
    }

    public String getExtendColumn2() {
        return extendColumn2;
    }

    public String getName() {
        return name;
    }

    public String getApplier() {
        return applier;
    }
}
