package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class PatentDemandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        public static class PageBean extends BaseBean {

            private int id;
            private long createAt;
            private String content;
            private String transferType;
            private int authorizationType;
            private String type;
            private double price;
            private String pviews;
            private int clueNum;
            private int planNum;

            public int getId() {
                return id;
            }

            public long getCreateAt() {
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

            public double getPrice() {
                return price;
            }

            public String getPviews() {
                return pviews;
            }

            public int getClueNum() {
                return clueNum;
            }

            public int getPlanNum() {
                return planNum;
            }
        }
    }
}
