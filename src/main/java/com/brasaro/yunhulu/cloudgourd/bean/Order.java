package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class Order extends BaseBean {

    private int status;
    private String actualAmount;
    private String orderid;
    private String orderCode;
    private int contractStatus;
    private String pdfUrl;

    public int getStatus() {
        return status;
    }

    public String getActualAmount() {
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
