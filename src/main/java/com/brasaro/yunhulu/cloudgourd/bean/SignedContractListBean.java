package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class SignedContractListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public static class RowsBean extends BaseBean {

            private int id;
            private String title;
            private String contractNo;
            private String firstParty;
            private String secondParty;
            private long createAt;
            private String createName;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContractNo() {
                return contractNo;
            }

            public String getFirstParty() {
                return firstParty;
            }

            public String getSecondParty() {
                return secondParty;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getCreateName() {
                return createName;
            }
        }
    }
}
