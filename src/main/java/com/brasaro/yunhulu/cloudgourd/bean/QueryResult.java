/*
 * Pairs a page list of QueryTradeMark rows with an int totalRecord, and since no code here sets
 * either, an unfilled instance returns null and 0.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class QueryResult extends BaseBean {

    private int totalRecord;
    private List<QueryTradeMark> page;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<QueryTradeMark> getPage() {
        return page;
    }
}
