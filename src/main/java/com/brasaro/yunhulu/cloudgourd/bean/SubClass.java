/*
 * Holds a code, a name, a relationCode and a selected flag. name and selected have setters, so a
 * caller can relabel an entry or toggle its selection while code and relationCode stay fixed.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class SubClass extends BaseBean {

    private String code;
    private String name;
    private boolean selected;
    private String relationCode;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRelationCode() {
        return relationCode;
    }
}
