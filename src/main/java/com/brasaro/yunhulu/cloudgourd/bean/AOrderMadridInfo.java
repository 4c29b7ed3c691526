package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class AOrderMadridInfo extends BaseBean {

    private String subject;
    private List<AOrderMadridDetail> detail;
    private double amount;
    private String orderid;
    private long createAt;

    public String getSubject() {
        return subject;
    }

    public List<AOrderMadridDetail> getDetail() {
        return detail;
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
