package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class COrder extends BaseBean {

    private String subject;
    private String body;
    private COrderDetail detail;
    private String remark;
    private String actualAmount;
    private double amount;
    private String orderid;
    private long createAt;

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public COrderDetail getDetail() {
        return detail;
    }

    public String getRemark() {
        return remark;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getCreateAt() {
        return createAt;
    }
}
