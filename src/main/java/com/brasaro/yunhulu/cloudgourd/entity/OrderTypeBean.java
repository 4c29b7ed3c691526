/*
 * Selectable option built in code from a key, a value and a selected flag; only selected can
 * change afterwards. number has neither a constructor parameter nor a setter, so getNumber returns
 * null unless the field is filled some other way.
 */
package com.brasaro.yunhulu.cloudgourd.entity;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderTypeBean extends BaseBean {

    private String value;
    private boolean selected;
    private String key;
    private String number;

    public OrderTypeBean(String key, String value, boolean selected) {
        this.key = key;
        this.value = value;
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public String getNumber() {
        return number;
    }
}
