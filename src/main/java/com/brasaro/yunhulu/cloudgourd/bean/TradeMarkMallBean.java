package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkMallBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private int saleStatus;
            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            private double price;
            private String groupType;
            private String groupName;
            private String fzcdate;
            private String pviews;
            private int buyNum;

            public int getSaleStatus() {
                return saleStatus;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getFtmchin() {
                return ftmchin;
            }

            public String getFtmeng() {
                return ftmeng;
            }

            public String getFtmpy() {
                return ftmpy;
            }

            public double getPrice() {
                return price;
            }

            public String getGroupType() {
                return groupType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFzcdate() {
                return fzcdate;
            }

            public String getPviews() {
                return pviews;
            }

            public int getBuyNum() {
                return buyNum;
            }
        }
    }
}
