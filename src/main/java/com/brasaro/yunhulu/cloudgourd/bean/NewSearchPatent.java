/*
 * One page of patent search results, with resCode beside data at the top level and data holding
 * the page list and a totalRecord count. Each PageBean holds one hit's bibliographic fields as
 * plain values, with getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class NewSearchPatent extends BaseBean {

    private DataBean data;
    /**
     * resCode is a String, so comparisons need equals rather than ==; the class itself never
     * checks it.
     */
    private String resCode;

    public DataBean getData() {
        return data;
    }

    public String getResCode() {
        return resCode;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;
        /**
         * totalRecord is independent of page.size(), and nothing here keeps the two consistent.
         */
        private int totalRecord;

        public List<PageBean> getPage() {
            return page;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * Shares field names such as applicationNum and inventor with NewPatentMallBean's
         * PageBean, but neither type extends the other, so values must be copied field by field.
         */
        public static class PageBean extends BaseBean {

            private String type;
            private String inventionTitle;
            private String applicationNum;
            private String applicationDate;
            private String inventor;
            private String applicantName;
            private String publicationNum;
            private String publicationDate;
            private String agent;
            /**
             * status and id are ints that default to 0 when unfilled, while the other fields are
             * Strings that default to null.
             */
            private int status;
            private String paragraphs;
            private String docNo;
            private int id;
            private String jh;
            /**
             * payYear and reduceYear are Strings, so any year arithmetic needs parsing first.
             */
            private String payYear;
            private String reduceYear;

            public String getType() {
                return type;
            }

            public String getInventionTitle() {
                return inventionTitle;
            }

            public String getApplicationNum() {
                return applicationNum;
            }

            public String getApplicationDate() {
                return applicationDate;
            }

            public String getInventor() {
                return inventor;
            }

            public String getApplicantName() {
                return applicantName;
            }

            public String getPublicationNum() {
                return publicationNum;
            }

            public String getPublicationDate() {
                return publicationDate;
            }

            public String getAgent() {
                return agent;
            }

            public int getStatus() {
                return status;
            }

            public String getParagraphs() {
                return paragraphs;
            }

            public String getDocNo() {
                return docNo;
            }

            public int getId() {
                return id;
            }

            public String getJh() {
                return jh;
            }

            public String getPayYear() {
                return payYear;
            }

            public String getReduceYear() {
                return reduceYear;
            }
        }
    }
}
