/*
 * Holds CODE and NAME with a selected flag, which is the only mutable field, and TradeMarkClassify
 * keeps a list of these.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkSmallClass extends BaseBean {

    private String CODE;
    private String NAME;
    private boolean selected;

    public String getCODE() {
        return CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
