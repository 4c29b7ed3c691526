/*
 * One progress step within an order, stored under snake_case field names. OrderProChildNormal
 * holds the same kind of data under camelCase names. Every field here has a setter, but detail_id
 * and order_id have no getter, so this class lets them be written and never read.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class OrderProChild extends BaseBean {

    private String img_url;
    private String status_name;
    /**
     * create_at is a long, and no unit is fixed here.
     */
    private long create_at;
    private int id;
    private int detail_id;
    private int order_id;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDetail_id(int detail_id) {
        this.detail_id = detail_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
