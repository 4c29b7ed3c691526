/*
 * Wraps a list of OrderProChildNormal steps; the list may be null when unfilled, so check before
 * iterating.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProcessNormal extends BaseBean {

    private List<OrderProChildNormal> list;

    public List<OrderProChildNormal> getList() {
        return list;
    }
}
