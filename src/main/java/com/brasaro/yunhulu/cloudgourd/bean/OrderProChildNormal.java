/*
 * The camelCase counterpart of OrderProChild, with getters only. Neither class extends the other,
 * so moving data between them means copying each field, and OrderProChild offers no getters for
 * its detail and order ids.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProChildNormal extends BaseBean {

    private int id;
    private long createAt;
    private int detailId;
    private int orderId;
    private String statusName;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public int getDetailId() {
        return detailId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
