/*
 * Read-only unit test entry: an int id, keywords, a description and the nested UnitTestRecord of
 * the attempt, exposed through getters with no setters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class UnitTest extends BaseBean {

    private int id;
    private UnitTestRecord testRecord;
    private String keywords;
    private String description;

    public int getId() {
        return id;
    }

    public UnitTestRecord getTestRecord() {
        return testRecord;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getDescription() {
        return description;
    }
}
