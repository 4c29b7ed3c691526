/*
 * Built locally from search text and a type string, but only the search text has a getter, so type
 * is stored and never read through this class.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class RecentSearchBean extends BaseBean {

    private String searchContent;
    private String type;

    public RecentSearchBean(String searchContent, String type) {
        this.searchContent = searchContent;
        this.type = type;
    }

    public String getSearchContent() {
        return searchContent;
    }
}
