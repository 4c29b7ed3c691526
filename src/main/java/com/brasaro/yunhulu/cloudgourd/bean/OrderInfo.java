package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class OrderInfo extends BaseBean {

    private String subject;
    private List<OrderDetail> detail;
    private long createAt;
    private String body;
    private String extendColumn1;
    private String extendColumn2;
    private String orderid;
    private String name;
    private String applier;

    public String getSubject() {
        return subject;
    }

    public List<OrderDetail> getDetail() {
        return detail;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getBody() {
        return body;
    }

    public String getExtendColumn1() {
        return extendColumn1;
    }

    public String getExtendColumn2() {
        return extendColumn2;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getName() {
        return name;
    }

    public String getApplier() {
        return applier;
    }
}
