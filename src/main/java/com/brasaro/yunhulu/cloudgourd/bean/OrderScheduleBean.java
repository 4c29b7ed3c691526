/*
 * Declares only nested types and no fields, so the outer class and its DataBean carry nothing
 * beyond BaseBean, and the data sits in RowsBean.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderScheduleBean extends BaseBean {

    public static class DataBean extends BaseBean {

        /**
         * One schedule row holding a status name, a subject, a long time and an order id as a
         * String, all read-only here.
         */
        public static class RowsBean extends BaseBean {

            private String statusName;
            private String subject;
            private long createAt;
            private String orderid;

            public String getStatusName() {
                return statusName;
            }

            public String getSubject() {
                return subject;
            }

            public long getCreateAt() {
                return createAt;
            }

            public String getOrderid() {
                return orderid;
            }
        }
    }
}
