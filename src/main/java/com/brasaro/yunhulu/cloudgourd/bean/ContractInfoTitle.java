/*
 * Groups a title string with a list of ContractInfoContent items; the list is null, not empty,
 * until filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class ContractInfoTitle extends BaseBean {

    private String title;
    private List<ContractInfoContent> contents;

    public String getTitle() {
        return title;
    }

    public List<ContractInfoContent> getContents() {
        return contents;
    }
}
