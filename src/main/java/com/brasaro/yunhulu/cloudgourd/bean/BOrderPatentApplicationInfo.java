package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BOrderPatentApplicationInfo extends BaseBean {

    private String subject;
    private String body;
    private BOrderPatentApplicationDetail detail;
    private Contract contractData;
    private String orderid;
    private long createAt;

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public BOrderPatentApplicationDetail getDetail() {
        return detail;
    }

    public Contract getContractData() {
        return contractData;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getCreateAt() {
        return createAt;
    }
}
