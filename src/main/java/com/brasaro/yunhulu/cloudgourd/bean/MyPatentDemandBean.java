package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MyPatentDemandBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private String createAt;
            private String content;
            private String transferType;
            private int authorizationType;
            private String type;
            private String price;
            private String pviews;
            private String clueNum;

            public String getCreateAt() {
                return createAt;
            }

            public String getContent() {
                return content;
            }

            public String getTransferType() {
                return transferType;
            }

            public int getAuthorizationType() {
                return authorizationType;
            }

            public String getType() {
                return type;
            }

            public String getPrice() {
                return price;
            }

            public String getPviews() {
                return pviews;
            }

            public String getClueNum() {
                return clueNum;
            }
        }
    }
}
