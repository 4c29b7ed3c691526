package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class QueryResult extends BaseBean {

    private String totalRecord;
    private List<QueryTradeMark> page;

    public String getTotalRecord() {
        return totalRecord;
    }

    public List<QueryTradeMark> getPage() {
        return page;
    }
}
