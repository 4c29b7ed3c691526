/*
 * Response wrapper whose data holds the VIP state: a nested level, total and remaining days, name,
 * company, address and a long creation time. The chain runs VipInfoBean to DataBean to
 * VipLevelInfo, so reading the level takes getData().getVipLevel().getVipLevel(), and each step
 * returns null while its field is unset.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class VipInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private VipLevelInfo vipLevel;
        private int totalDays;
        private int remainingDays;
        private String fullname;
        private String company;
        private String address;
        private long createAt;

        public VipLevelInfo getVipLevel() {
            return vipLevel;
        }

        public int getTotalDays() {
            return totalDays;
        }

        public int getRemainingDays() {
            return remainingDays;
        }

        public String getFullname() {
            return fullname;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress() {
            return address;
        }

        public long getCreateAt() {
            return createAt;
        }

        /**
         * A separate type from VIPInfo.VipLevelInfo, though both carry only an int vipLevel; an
         * instance of one cannot be used where the other is expected.
         */
        public static class VipLevelInfo extends BaseBean {

            private int vipLevel;

            public int getVipLevel() {
                return vipLevel;
            }
        }
    }
}
