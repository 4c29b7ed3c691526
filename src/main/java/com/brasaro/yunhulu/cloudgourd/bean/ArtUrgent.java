/*
 * Read-only option with description, id and dictValue, plus a selected flag that setSelected can
 * toggle.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ArtUrgent extends BaseBean {

    private String description;
    private int id;
    private String dictValue;
    private boolean selected;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getDictValue() {
        return dictValue;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Affects only this instance; other options keep their own flags.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
