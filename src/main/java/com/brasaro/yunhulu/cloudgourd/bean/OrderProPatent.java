/*
 * Top level of a progress tree: a list of country-labelled groups, each holding its own
 * OrderProChild steps.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProPatent extends BaseBean {

    private List<OrderProListPatent> list;

    public List<OrderProListPatent> getList() {
        return list;
    }
}
