/*
 * Stores one order line's identifiers, country, prices and optional filing details, with plain
 * accessors and no logic. Ids and prices are primitives that read 0 when unset. Fields the sample
 * leaves null are typed Object and carry whatever runtime type they are given. No method computes
 * or checks any price, so totals and per-item amounts stay exactly as the setters received them.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BOrderPCTDetail extends BaseBean {

    /**
     * id : 9
     * consumerId : 249
     * countryId : 1
     * dictTypeId : 38
     * orderId : 47
     * pctPrice : 4000.0
     * applyPrice : 3300.0
     * authorizePrice : 4200.0
     * patentName : null
     * patentNo : null
     * applier : null
     * inventor : null
     * amount : 7500.0
     * agentId : null
     * applyDate : null
     * createAt : 1527572812000
     * remark : null
     * totalApplyPrice : 12000
     * totalAuthorizePrice : 4200
     * countryName : 美国
     * description : 美国
     */

    private long id;
    /**
     * All id fields are long and default to 0, so an absent id cannot be told from an id of 0.
     */
    private long consumerId;
    private long countryId;
    private long dictTypeId;
    private long orderId;
    /**
     * Prices are doubles, so integral sample values such as 4000 read back as 4000.0, and sums of
     * them carry binary rounding.
     */
    private double pctPrice;
    private double applyPrice;
    private double authorizePrice;
    /**
     * Typed Object because the sample values are null; callers must null-check and test the
     * runtime type before treating these four as text.
     */
    private Object patentName;
    private Object patentNo;
    private Object applier;
    private Object inventor;
    /**
     * Not computed here: in the sample 3300 + 4200 matches 7500, but no method derives amount from
     * applyPrice and authorizePrice or checks that they agree.
     */
    private double amount;
    private Object agentId;
    /**
     * Object while createAt is a long, so the two time-related fields can arrive in different
     * forms and need separate handling.
     */
    private Object applyDate;
    private long createAt;
    private Object remark;
    /**
     * Double like the per-item prices, although the sample gives 12000 and 4200 as integers;
     * totalAuthorizePrice equals authorizePrice there, but neither is derived from the other.
     */
    private double totalApplyPrice;
    private double totalAuthorizePrice;
    /**
     * countryName and description are independent strings; the sample gives both the same value,
     * but nothing here keeps them equal.
     */
    private String countryName;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(long consumerId) {
        this.consumerId = consumerId;
    }

    public long getCountryId() {
        return countryId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public long getDictTypeId() {
        return dictTypeId;
    }

    public void setDictTypeId(long dictTypeId) {
        this.dictTypeId = dictTypeId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public double getPctPrice() {
        return pctPrice;
    }

    public void setPctPrice(double pctPrice) {
        this.pctPrice = pctPrice;
    }

    public double getApplyPrice() {
        return applyPrice;
    }

    public void setApplyPrice(double applyPrice) {
        this.applyPrice = applyPrice;
    }

    public double getAuthorizePrice() {
        return authorizePrice;
    }

    public void setAuthorizePrice(double authorizePrice) {
        this.authorizePrice = authorizePrice;
    }

    public Object getPatentName() {
        return patentName;
    }

    public void setPatentName(Object patentName) {
        this.patentName = patentName;
    }

    public Object getPatentNo() {
        return patentNo;
    }

    public void setPatentNo(Object patentNo) {
        this.patentNo = patentNo;
    }

    public Object getApplier() {
        return applier;
    }

    public void setApplier(Object applier) {
        this.applier = applier;
    }

    public Object getInventor() {
        return inventor;
    }

    public void setInventor(Object inventor) {
        this.inventor = inventor;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Object getAgentId() {
        return agentId;
    }

    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    public Object getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Object applyDate) {
        this.applyDate = applyDate;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public double getTotalApplyPrice() {
        return totalApplyPrice;
    }

    public void setTotalApplyPrice(double totalApplyPrice) {
        this.totalApplyPrice = totalApplyPrice;
    }

    public double getTotalAuthorizePrice() {
        return totalAuthorizePrice;
    }

    public void setTotalAuthorizePrice(double totalAuthorizePrice) {
        this.totalAuthorizePrice = totalAuthorizePrice;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
