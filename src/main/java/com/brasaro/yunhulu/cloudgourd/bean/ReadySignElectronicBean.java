package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ReadySignElectronicBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String createId;
        private int partyType;

        public String getCreateId() {
            return createId;
        }

        public int getPartyType() {
            return partyType;
        }
    }
}
