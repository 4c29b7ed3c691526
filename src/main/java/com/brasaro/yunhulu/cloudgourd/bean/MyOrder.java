/*
 * One page of Order rows plus a total count, which this class never checks against the list size.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class MyOrder extends BaseBean {

    private List<Order> rows;
    private int total;

    public List<Order> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
