/*
 * Nests a PageBean row inside DataBean, and since neither outer class has fields, they only serve
 * as a namespace for the row type.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkDemandBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private int id;
            private String consumername;
            /**
             * createAt is a long, not a formatted date string.
             */
            private long createAt;
            private String content;
            private String groupTypes;
            /**
             * price is a double, so values that are not exact binary fractions may show rounding
             * when compared or summed.
             */
            private double price;
            /**
             * pviews is a String while planNum and clueNum are ints, so it has to be parsed before
             * any numeric use.
             */
            private String pviews;
            private int planNum;
            private int clueNum;
            private String headimage;

            public int getId() {
                return id;
            }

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

            public double getPrice() {
                return price;
            }

            public String getPviews() {
                return pviews;
            }

            public int getPlanNum() {
                return planNum;
            }

            public int getClueNum() {
                return clueNum;
            }

            public String getHeadimage() {
                return headimage;
            }
        }
    }
}
