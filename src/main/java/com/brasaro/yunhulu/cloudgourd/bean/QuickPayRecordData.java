/*
 * Pairs a page list of QuickPayRecord entries with an int totalRecord, the same page and count
 * shape used by QueryResult and SequenceCard.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class QuickPayRecordData extends BaseBean {

    private List<QuickPayRecord> page;
    private int totalRecord;

    public List<QuickPayRecord> getPage() {
        return page;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
