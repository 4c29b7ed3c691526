/*
 * Order fields read from a response: codes and ids, amounts, packet counts, status and channel
 * text, image and pdf urls and a contract status. Every field has only a getter, so subclasses and
 * callers read but never change them. Money values are doubles, and isDj is the only boxed field.
 */
package com.brasaro.yunhulu.cloudgourd.bean.base;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/** Fields shared by every order detail; the per-business order beans extend it. */
public class BaseOrderInfo extends BaseBean {

    /**
     * orderCode, id and orderid are three separate strings; nothing in this class links or derives
     * one from another.
     */
    private String orderCode;
    private double actualAmount;
    private double amount;
    /**
     * maxPacketNum and packetNum are independent ints; this class never checks packetNum against
     * maxPacketNum.
     */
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
    private double planAmount;
    private String planUnit;
    /**
     * isDj is an Integer, not an int, so getIsDj returns null when no value was set, and unboxing
     * that into an int throws NullPointerException.
     */
    private Integer isDj;
    private double surplusAmount;
    private double allAmount;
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

    public double getPlanAmount() {
        return planAmount;
    }

    public String getPlanUnit() {
        return planUnit;
    }

    public Integer getIsDj() {
        return isDj;
    }

    public double getSurplusAmount() {
        return surplusAmount;
    }

    public double getAllAmount() {
        return allAmount;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
