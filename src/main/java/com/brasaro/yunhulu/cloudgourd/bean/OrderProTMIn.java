/*
 * Outer level of a three-tier tree: OrderProTMIn, then OrderProTMInList groups, then
 * OrderProTMInListList entries with their steps.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProTMIn extends BaseBean {

    private List<OrderProTMInList> list;

    public List<OrderProTMInList> getList() {
        return list;
    }
}
