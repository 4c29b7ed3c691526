/*
 * One page of trademark listings: data holds a DataBean with the page list and a totalRecord
 * count, and each PageBean holds one mark's fields. Every field has a getter and only price also
 * has a setter, so price is the one field that callers can change through this API.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class NewTradeMarkMallBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;
        /**
         * A separate count that nothing here ties to page.size().
         */
        private int totalRecord;

        public List<PageBean> getPage() {
            return page;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public static class PageBean extends BaseBean {

            private int id;
            /**
             * classes and wxclasses are two separate CrossClass lists, and either may be null when
             * unfilled, so check before iterating.
             */
            private List<CrossClass> classes;
            /**
             * pviews is a String, so parse it before any arithmetic.
             */
            private String pviews;
            private String picUrl;
            private String ftmchin;
            private String ftmeng;
            private String ftmpy;
            /**
             * gjzcrq and yxqrq are longs that default to 0 when unfilled, while date fields below
             * such as fsqdate are Strings that default to null, so the two groups need different
             * empty checks.
             */
            private long gjzcrq;
            private long yxqrq;
            /**
             * A boxed Integer, so it can be null; unboxing it into an int without a check throws
             * NullPointerException.
             */
            private Integer stateStatus;
            private String fsfgy;
            private int priceStatus;
            /**
             * floorAmount and price are primitive doubles defaulting to 0.0, while officialAmount
             * and coverAmount are boxed Doubles that can be null, so only the boxed two can tell
             * an absent value apart from 0.0.
             */
            private double floorAmount;
            private Double officialAmount;
            private Double coverAmount;
            /**
             * A double price is not exact for decimal amounts such as 0.1, so round before display
             * or comparison.
             */
            private double price;
            private String trademarkNo;
            private int fbgq;
            private String groupType;
            private String groupName;
            private String fsqdate;
            private String fzcdate;
            private String fcsdate;
            private String fzcq;
            private String fkszdate;
            private String fjzdate;
            private String fsblx;
            private String sqr;
            private String faddr;
            private String fdlzz;
            /**
             * status, isHot and specialOffer are ints, and this class defines no constants for
             * their values.
             */
            private int status;
            private int isHot;
            private int specialOffer;
            private String otherGroup;
            private String statusName;
            private List<CrossClass> wxclasses;
            private String fggq;
            /**
             * selected has no setter in this class, so callers cannot change it through this API,
             * and it reads false when unfilled.
             */
            private boolean selected;

            public int getId() {
                return id;
            }

            public List<CrossClass> getClasses() {
                return classes;
            }

            public String getPviews() {
                return pviews;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getFtmchin() {
                return ftmchin;
            }

            public String getFtmeng() {
                return ftmeng;
            }

            public String getFtmpy() {
                return ftmpy;
            }

            public long getGjzcrq() {
                return gjzcrq;
            }

            public long getYxqrq() {
                return yxqrq;
            }

            public Integer getStateStatus() {
                return stateStatus;
            }

            public String getFsfgy() {
                return fsfgy;
            }

            public int getPriceStatus() {
                return priceStatus;
            }

            public double getFloorAmount() {
                return floorAmount;
            }

            public Double getOfficialAmount() {
                return officialAmount;
            }

            public Double getCoverAmount() {
                return coverAmount;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Overwrites the stored price with no range check, so negative or NaN values are kept
             * as given.
             */
            public void setPrice(double price) {
                this.price = price;
            }

            public String getTrademarkNo() {
                return trademarkNo;
            }

            public int getFbgq() {
                return fbgq;
            }

            public String getGroupType() {
                return groupType;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFsqdate() {
                return fsqdate;
            }

            public String getFzcdate() {
                return fzcdate;
            }

            public String getFcsdate() {
                return fcsdate;
            }

            public String getFzcq() {
                return fzcq;
            }

            public String getFkszdate() {
                return fkszdate;
            }

            public String getFjzdate() {
                return fjzdate;
            }

            public String getFsblx() {
                return fsblx;
            }

            public String getSqr() {
                return sqr;
            }

            public String getFaddr() {
                return faddr;
            }

            public String getFdlzz() {
                return fdlzz;
            }

            public int getStatus() {
                return status;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getSpecialOffer() {
                return specialOffer;
            }

            public String getOtherGroup() {
                return otherGroup;
            }

            public String getStatusName() {
                return statusName;
            }

            public List<CrossClass> getWxclasses() {
                return wxclasses;
            }

            public String getFggq() {
                return fggq;
            }

            public boolean isSelected() {
                return selected;
            }
        }
    }
}
