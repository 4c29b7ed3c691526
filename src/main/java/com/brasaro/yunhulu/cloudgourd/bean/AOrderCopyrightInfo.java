package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AOrderCopyrightInfo extends BaseBean {

    private String body;
    private String applier;
    private String remark;
    private String channel;
    private double actualAmount;
    private double amount;
    private String statusName;
    private String orderid;
    private long createAt;
    private String orderName;
    private String extendColumn2;
    private String extendColumn1;
    private String name;
    private AOrderCopyrightDetail detail;

    public String getBody() {
        return body;
    }

    public String getApplier() {
        return applier;
    }

    public String getRemark() {
        return remark;
    }

    public String getChannel() {
        return channel;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getExtendColumn2() {
        return extendColumn2;
    }

    public String getExtendColumn1() {
        return extendColumn1;
    }

    public String getName() {
        return name;
    }

    public AOrderCopyrightDetail getDetail() {
        return detail;
    }
}
