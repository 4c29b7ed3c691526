/*
 * Read-only pair of doubles, amount and officialFee; neither is derived from the other here.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class Amount extends BaseBean {

    private double amount;
    private double officialFee;

    public double getAmount() {
        return amount;
    }

    public double getOfficialFee() {
        return officialFee;
    }
}
