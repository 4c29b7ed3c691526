/*
 * Wraps one amount in a nested DataBean, so callers go through getData(), which may be null when
 * unfilled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class PatentAmountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * A double, so decimal amounts may not be exact.
         */
        private double amount;

        public double getAmount() {
            return amount;
        }
    }
}
