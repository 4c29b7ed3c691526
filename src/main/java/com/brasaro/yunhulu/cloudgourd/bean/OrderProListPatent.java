/*
 * Same shape as OrderProList, but the group label is country_name instead of type_name, and
 * neither class extends the other.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProListPatent extends BaseBean {

    private List<OrderProChild> processList;
    private String country_name;

    public List<OrderProChild> getProcessList() {
        return processList;
    }

    public String getCountry_name() {
        return country_name;
    }
}
