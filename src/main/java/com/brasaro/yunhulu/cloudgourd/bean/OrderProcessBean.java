/*
 * Declares only a nested DataBean and has no fields of its own.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProcessBean extends BaseBean {

    /**
     * Has the same three fields as OrderProgress, but neither type extends the other, so values
     * must be copied one by one.
     */
    public static class DataBean extends BaseBean {

        private long createAt;
        private String statusName;
        private String imgUrl;

        public long getCreateAt() {
            return createAt;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
