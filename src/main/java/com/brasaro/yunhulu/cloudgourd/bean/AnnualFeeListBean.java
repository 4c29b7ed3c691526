/*
 * Only the innermost PageBean carries data. It holds a patent name, a patent number, a type name,
 * three fee amounts, a payment date as a long, two int status codes and a selected flag, all with
 * getters and no setters. The enclosing DataBean and the outer class add nothing.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AnnualFeeListBean extends BaseBean {

    public static class DataBean extends BaseBean {

        public static class PageBean extends BaseBean {

            private int agencyStatus;
            /**
             * The three fee values are separate doubles, and no total is computed from them here.
             */
            private double annualFee;
            private double lateFee;
            private double servicePrice;
            private String patentName;
            private String patentNo;
            private String typeName;
            /**
             * Stored as a long, not a date object, and this class fixes no unit for it.
             */
            private long paymentDate;
            /**
             * Only a getter exists, so this flag cannot be toggled through this class.
             */
            private boolean selected;
            private int status;

            public int getAgencyStatus() {
                return agencyStatus;
            }

            public double getAnnualFee() {
                return annualFee;
            }

            public double getLateFee() {
                return lateFee;
            }

            public double getServicePrice() {
                return servicePrice;
            }

            public String getPatentName() {
                return patentName;
            }

            public String getPatentNo() {
                return patentNo;
            }

            public String getTypeName() {
                return typeName;
            }

            public long getPaymentDate() {
                return paymentDate;
            }

            public boolean isSelected() {
                return selected;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
