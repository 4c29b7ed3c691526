/*
 * Describes one order with codes, subject and body text, a long createAt, two amounts, a contract
 * status, a PDF URL and a pair of packet counts.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class UnitServiceOrder extends BaseBean {

    private String orderCode;
    private String body;
    private long createAt;
    /**
     * actualAmount and amount are separate doubles and nothing here relates them, so callers must
     * work out any difference themselves.
     */
    private double actualAmount;
    private double amount;
    private int contractStatus;
    private String pdfUrl;
    /**
     * maxPacketNum and packetNum are independent ints, and this class does not keep packetNum
     * within maxPacketNum.
     */
    private int maxPacketNum;
    private int packetNum;
    private String orderid;
    private String subject;

    public String getOrderCode() {
        return orderCode;
    }

    public String getBody() {
        return body;
    }

    public long getCreateAt() {
        return createAt;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public int getMaxPacketNum() {
        return maxPacketNum;
    }

    public int getPacketNum() {
        return packetNum;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getSubject() {
        return subject;
    }
}
