/*
 * Filter option built from a name, a size text and a type string. Its select flag starts false and
 * is toggled through setSelect.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class FilterBean extends BaseBean {

    private boolean select;
    private String groupType;
    private String groupTypeName;
    private String groupTypeSize;

    /**
     * The arguments come as name, size, then type, not in field order; all three are Strings, so a
     * swap compiles unnoticed.
     */
    public FilterBean(String groupTypeName, String groupTypeSize, String groupType) {
        this.groupTypeName = groupTypeName;
        this.groupTypeSize = groupTypeSize;
        this.groupType = groupType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public String getGroupTypeSize() {
        return groupTypeSize;
    }
}
