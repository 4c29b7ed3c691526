/*
 * One order's summary record, with status codes, the paid amount, two identifiers, a name and a
 * PDF link, all exposed through getters only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class Order extends BaseBean {

    private int status;
    /**
     * actualAmount is a double, so decimal amounts may not be exact; round before display.
     */
    private double actualAmount;
    /**
     * orderid and orderCode are separate Strings, and the class does not relate them.
     */
    private String orderid;
    private String orderCode;
    private int contractStatus;
    private String pdfUrl;
    private String orderName;

    public String getOrderName() {
        return orderName;
    }

    public int getStatus() {
        return status;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
