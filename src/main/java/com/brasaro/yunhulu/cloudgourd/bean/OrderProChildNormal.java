package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProChildNormal extends BaseBean {

    private String id;
    private String createAt;
    private String detailId;
    private String orderId;
    private String statusName;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
