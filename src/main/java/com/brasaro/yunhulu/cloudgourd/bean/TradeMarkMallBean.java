package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkMallBean extends BaseBean {

    public static class DataBean extends BaseBean {

        /** One of my mall trademarks: a mall trademark row with its sale status and buyer count. */
        public static class PageBean extends NewTradeMarkMallBean.DataBean.PageBean {

            private int saleStatus;
            private int buyNum;

            public int getSaleStatus() {
                return saleStatus;
            }

            public int getBuyNum() {
                return buyNum;
            }
        }
    }
}
