/*
 * Holds one class with CODE, NAME and a SMALL_CLASS list of TradeMarkSmallClass items, plus two
 * mutable flags.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class TradeMarkClassify extends BaseBean {

    private String CODE;
    private String NAME;
    private List<TradeMarkSmallClass> SMALL_CLASS;
    /**
     * selected and open are independent: a class can be open without being selected, and setting
     * one changes neither the other flag nor the SMALL_CLASS items.
     */
    private boolean selected;
    private boolean open;

    public String getCODE() {
        return CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public List<TradeMarkSmallClass> getSMALL_CLASS() {
        return SMALL_CLASS;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
