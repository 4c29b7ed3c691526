/*
 * Dictionary entry with id, description, dictValue, exif, remark and a selected flag. Only
 * selected has a setter, while three constructors let callers build entries locally.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class DictInfo extends BaseBean {

    private int id;
    private String description;
    private String dictValue;
    private String exif;
    private boolean selected;
    private String remark;

    public DictInfo(String description) {
        this.description = description;
    }

    /**
     * For example, new DictInfo("A", true) starts with isSelected() returning true and dictValue
     * null.
     */
    public DictInfo(String description, boolean selected) {
        this.description = description;
        this.selected = selected;
    }

    /**
     * Takes dictValue first and description second; both are Strings, so swapping them still
     * compiles but mixes the two up.
     */
    public DictInfo(String dictValue, String description) {
        this.dictValue = dictValue;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getExif() {
        return exif;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRemark() {
        return remark;
    }
}
