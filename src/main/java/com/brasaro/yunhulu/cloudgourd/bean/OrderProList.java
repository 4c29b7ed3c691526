/*
 * One group of progress steps, labelled by type_name; processList may be null when unfilled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProList extends BaseBean {

    private List<OrderProChild> processList;
    private String type_name;

    public List<OrderProChild> getProcessList() {
        return processList;
    }

    public String getType_name() {
        return type_name;
    }
}
