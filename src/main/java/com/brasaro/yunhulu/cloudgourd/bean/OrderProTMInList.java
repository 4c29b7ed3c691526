/*
 * A middle tier grouping OrderProTMInListList entries under country_name, with a mutable open
 * flag.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderProTMInList extends BaseBean {

    /**
     * The only field with a setter; it starts false and changes only through setOpen, so toggling
     * it leaves the other fields untouched.
     */
    private boolean open;
    private List<OrderProTMInListList> list;
    private String country_name;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<OrderProTMInListList> getList() {
        return list;
    }

    public String getCountry_name() {
        return country_name;
    }
}
