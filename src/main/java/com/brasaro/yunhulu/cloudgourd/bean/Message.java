/*
 * Holds one page of messages as a list of MessageInfo rows plus a separate total count, which this
 * class never checks against the list size.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class Message extends BaseBean {

    private List<MessageInfo> rows;
    private int total;

    public List<MessageInfo> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }
}
