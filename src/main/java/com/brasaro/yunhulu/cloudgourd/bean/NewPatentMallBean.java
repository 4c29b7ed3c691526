/*
 * One page of patent listings: data holds a DataBean with the page list and a totalRecord count,
 * and each PageBean carries one patent's sale and bibliographic fields. Every field has a getter
 * only, so an unfilled String reads as null and an unfilled number as zero.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class NewPatentMallBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;
        /**
         * Nothing here ties totalRecord to page.size(); a list of 10 items can sit beside any
         * totalRecord value.
         */
        private int totalRecord;

        public List<PageBean> getPage() {
            return page;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public static class PageBean extends BaseBean {

            /**
             * An unfilled entry reads 0, so 0 cannot tell an unfilled entry apart from a real id
             * of 0.
             */
            private int id;
            private String certificatePic;
            private String patentName;
            /**
             * A double price, and decimal amounts such as 0.1 are not exact in binary floating
             * point, so round before display or comparison.
             */
            private double price;
            /**
             * pviews is a String here, not an int, so it must be parsed before arithmetic and may
             * be null.
             */
            private String pviews;
            private String paragraphs;
            private String transferType;
            private String industryName;
            /**
             * status, isHot, specialOffer and authorizationType are ints with no constants defined
             * in this class.
             */
            private int status;
            /**
             * Dates and numbers are kept as Strings exactly as given; the class does no parsing or
             * format check.
             */
            private String applicationDate;
            private String applicationNum;
            private String publicationDate;
            private String publicationNum;
            private String inventor;
            private String applicantName;
            private String typeName;
            private int isHot;
            private int specialOffer;
            private int authorizationType;

            public int getId() {
                return id;
            }

            public String getCertificatePic() {
                return certificatePic;
            }

            public String getPatentName() {
                return patentName;
            }

            public double getPrice() {
                return price;
            }

            public String getPviews() {
                return pviews;
            }

            public String getParagraphs() {
                return paragraphs;
            }

            public String getTransferType() {
                return transferType;
            }

            public String getIndustryName() {
                return industryName;
            }

            public int getStatus() {
                return status;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getApplicationNum() {
                return applicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getInventor() {
                return inventor;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getIsHot() {
                return isHot;
            }

            public int getSpecialOffer() {
                return specialOffer;
            }

            public int getAuthorizationType() {
                return authorizationType;
            }
        }
    }
}
