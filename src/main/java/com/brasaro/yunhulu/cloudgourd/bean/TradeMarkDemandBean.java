package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkDemandBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private String consumername;
            private long createAt;
            private String content;
            private String groupTypes;
            private String price;
            private String pviews;
            private String planNum;
            private String clueNum;
            private String headimage;

            public String getConsumername() {
                return consumername;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getContent() {
                return content;
            }

            public String getGroupTypes() {
                return groupTypes;
            }

            public String getPrice() {
                return price;
            }

            public String getPviews() {
                return pviews;
            }

            public String getPlanNum() {
                return planNum;
            }

            public String getClueNum() {
                return clueNum;
            }

            public String getHeadimage() {
                return headimage;
            }
        }
    }
}
