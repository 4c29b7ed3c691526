/*
 * Wraps one page of UnitTest entries together with an int totalRecord; both are read through
 * getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class UnitTestData extends BaseBean {

    private List<UnitTest> page;
    private int totalRecord;

    public List<UnitTest> getPage() {
        return page;
    }

    public int getTotalRecord() {
        return totalRecord;
    }
}
