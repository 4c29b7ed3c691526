/*
 * Pairs a page list of CardQues items with an int totalRecord, the same page and count shape as
 * QueryResult.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class SequenceCard extends BaseBean {

    private int totalRecord;
    private List<CardQues> page;

    public int getTotalRecord() {
        return totalRecord;
    }

    public List<CardQues> getPage() {
        return page;
    }
}
