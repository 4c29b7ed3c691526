/*
 * Top level of a progress tree: a list of OrderProList groups, each holding its own steps.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProTM extends BaseBean {

    private List<OrderProList> list;

    public List<OrderProList> getList() {
        return list;
    }
}
