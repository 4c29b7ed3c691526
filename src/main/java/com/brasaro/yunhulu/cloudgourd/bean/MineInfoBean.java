/*
 * Wraps a single profile in a nested DataBean under data, so callers go through getData() first
 * and must allow for null when it is unfilled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MineInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the same profile fields as MineInfo plus companyName and inviteCode, but it does not
     * extend MineInfo, so neither type can stand in for the other.
     */
    public static class DataBean extends BaseBean {

        private String nickname;
        private String companyName;
        private String headimage;
        /**
         * inviteCode is kept apart from inviteConsumerCode below, and the class does not relate
         * the two.
         */
        private String inviteCode;
        private int id;
        private String consumername;
        private String address;
        private String cellphone;
        private String inviteConsumer;
        private String inviteConsumerCode;

        public String getNickname() {
            return nickname;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadimage() {
            return headimage;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getId() {
            return id;
        }

        public String getConsumername() {
            return consumername;
        }

        public String getAddress() {
            return address;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getInviteConsumer() {
            return inviteConsumer;
        }

        public String getInviteConsumerCode() {
            return inviteConsumerCode;
        }
    }
}
