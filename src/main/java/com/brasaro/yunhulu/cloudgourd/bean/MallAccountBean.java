/*
 * Wraps one DataBean holding two int counts, COLLECTION_NUM and BUY_NUM, read through getters
 * named after them.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MallAccountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * Both default to 0, so a missing value reads the same as a real zero.
         */
        private int COLLECTION_NUM;
        private int BUY_NUM;

        public int getCOLLECTION_NUM() {
            return COLLECTION_NUM;
        }

        public int getBUY_NUM() {
            return BUY_NUM;
        }
    }
}
