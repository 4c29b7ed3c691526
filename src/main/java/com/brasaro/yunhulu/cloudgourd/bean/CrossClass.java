/*
 * Entry with a code, a name and a list of SubClass items, plus open and selected flags. Callers
 * can change the name and both flags through setters.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class CrossClass extends BaseBean {

    /**
     * Only a getter exists, so this reference is never replaced here; it is null until filled.
     */
    private List<SubClass> relationList;
    private String name;
    private boolean open;
    private boolean selected;
    private String code;

    public List<SubClass> getRelationList() {
        return relationList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }
}
