package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class BOrderPCTInfo extends BaseBean {

    private String subject;
    private List<BOrderPCTDetail> detail;
    private String orderid;
    private long createAt;

    public String getSubject() {
        return subject;
    }

    public List<BOrderPCTDetail> getDetail() {
        return detail;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getCreateAt() {
        return createAt;
    }
}
