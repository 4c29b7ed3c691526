/*
 * Wraps a list of TM items, and getList returns null if the list was never filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class QueryTM extends BaseBean {

    private List<TM> list;

    public List<TM> getList() {
        return list;
    }
}
