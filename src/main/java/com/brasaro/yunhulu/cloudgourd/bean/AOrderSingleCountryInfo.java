package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class AOrderSingleCountryInfo extends BaseBean {

    private String body;
    private String orderid;
    private List<AOrderSingleCountryDetail> detail;
    private long createAt;

    public String getBody() {
        return body;
    }

    public String getOrderid() {
        return orderid;
    }

    public List<AOrderSingleCountryDetail> getDetail() {
        return detail;
    }

    public long getCreateAt() {
        return createAt;
    }
}
