package com.brasaro.yunhulu.cloudgourd.bean.base;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BaseOrderInfo extends BaseBean {

    private String orderCode;
    private double actualAmount;
    private double amount;
    private int maxPacketNum;
    private int packetNum;
    private String id;
    private long createAt;
    private String orderid;
    private String subject;
    private String statusName;
    private String channel;
    private String body;
    private String smallImageUrl;
    private String planAmount;
    private String planUnit;
    private int isDj;
    private String surplusAmount;
    private String allAmount;
    private int contractStatus;
    private String pdfUrl;

    public String getOrderCode() {
        return orderCode;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public int getMaxPacketNum() {
        return maxPacketNum;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public String getId() {
        return id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getSubject() {
        return subject;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getChannel() {
        return channel;
    }

    public String getBody() {
        return body;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanUnit() {
        return planUnit;
    }

    public int getIsDj() {
        return isDj;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public String getAllAmount() {
        return allAmount;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
