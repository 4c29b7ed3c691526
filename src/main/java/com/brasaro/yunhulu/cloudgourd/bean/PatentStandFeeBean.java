/*
 * A list of fee entries, each pairing a payYear String with an annualFee double, read through
 * getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class PatentStandFeeBean extends BaseBean {

    /**
     * The list may be null when unfilled, and payYear must be parsed before any numeric use.
     */
    private List<PatentStandFeeBean.DataBean> data;

    public List<PatentStandFeeBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String payYear;
        private double annualFee;

        public String getPayYear() {
            return payYear;
        }

        public double getAnnualFee() {
            return annualFee;
        }
    }
}
