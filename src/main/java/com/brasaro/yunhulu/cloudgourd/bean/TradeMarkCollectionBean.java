package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkCollectionBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            private double price;
            private String groupType;
            private String groupName;
            private String fzcdate;
            private boolean selected;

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

            public boolean isSelected() {
                return selected;
            }
        }
    }
}
