/*
 * Holds two strings, fztrq and fztdm, the same pair that TradeMarkProcedure.DataBean carries.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TMFlow extends BaseBean {

    private String fztrq;
    private String fztdm;

    public String getFztrq() {
        return fztrq;
    }

    public String getFztdm() {
        return fztdm;
    }
}
