/*
 * Innermost tier: an entry with an id and a type_name that holds its OrderProChild steps. All
 * three fields are read-only here and read as null or 0 when unfilled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProTMInListList extends BaseBean {

    private List<OrderProChild> processList;
    private int id;
    private String type_name;

    public List<OrderProChild> getProcessList() {
        return processList;
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
