/*
 * Read-only holder for a name, a remark and a description, and with no setters or constructor
 * arguments all three stay null unless filled reflectively.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class QueryRiskTip extends BaseBean {

    private String name;
    private String remark;
    private String description;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }
}
