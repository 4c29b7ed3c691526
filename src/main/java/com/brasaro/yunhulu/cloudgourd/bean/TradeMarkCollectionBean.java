package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkCollectionBean extends BaseBean {

    public static class DataBean extends BaseBean {

        /** A collected trademark: a mall trademark row. */
        public static class PageBean extends NewTradeMarkMallBean.DataBean.PageBean {        }
    }
}
