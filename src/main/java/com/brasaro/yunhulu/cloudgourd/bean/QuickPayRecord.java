/*
 * Holds one payment record as a mutable bean extending BaseBean, with a private field and a plain
 * getter and setter for each property and no validation or other logic. Many fields are typed
 * Object, so their values come back exactly as set, and callers must check the runtime type before
 * use.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * No equals or hashCode is declared here, so equality is inherited rather than based on id or
 * orderid.
 */
public class QuickPayRecord extends BaseBean{

    private int id;
    private long createAt;
    /**
     * createAt is a long that reads as 0 when unset, but updateAt is an Object and reads as null
     * until set.
     */
    private Object updateAt;
    private int consumerId;
    private String orderid;
    private Object payid;
    private String channel;
    /**
     * Held as a double, so the amount is binary floating point; adding 0.1 and 0.2 in this type
     * yields 0.30000000000000004 rather than exactly 0.3.
     */
    private double actualAmount;
    private String clientIp;
    /**
     * A bare int with no range check, reading as 0 when never set.
     */
    private int status;
    private long payTime;
    private String description;
    /**
     * consumername, fullName and cellphone are typed Object, like the matching invite fields
     * below, so any value type is accepted and the getters return it unconverted.
     */
    private Object consumername;
    private Object fullName;
    private Object cellphone;
    private Object inviteConsumerId;
    private Object inviteConsumername;
    private Object inviteFullName;
    private Object inviteCellphone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public Object getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Object updateAt) {
        this.updateAt = updateAt;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public Object getPayid() {
        return payid;
    }

    public void setPayid(Object payid) {
        this.payid = payid;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getConsumername() {
        return consumername;
    }

    public void setConsumername(Object consumername) {
        this.consumername = consumername;
    }

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public Object getCellphone() {
        return cellphone;
    }

    public void setCellphone(Object cellphone) {
        this.cellphone = cellphone;
    }

    public Object getInviteConsumerId() {
        return inviteConsumerId;
    }

    public void setInviteConsumerId(Object inviteConsumerId) {
        this.inviteConsumerId = inviteConsumerId;
    }

    public Object getInviteConsumername() {
        return inviteConsumername;
    }

    public void setInviteConsumername(Object inviteConsumername) {
        this.inviteConsumername = inviteConsumername;
    }

    public Object getInviteFullName() {
        return inviteFullName;
    }

    public void setInviteFullName(Object inviteFullName) {
        this.inviteFullName = inviteFullName;
    }

    public Object getInviteCellphone() {
        return inviteCellphone;
    }

    public void setInviteCellphone(Object inviteCellphone) {
        this.inviteCellphone = inviteCellphone;
    }
}
