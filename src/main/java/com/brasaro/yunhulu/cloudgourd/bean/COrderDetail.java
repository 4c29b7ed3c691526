/*
 * Stores one order line's ids, amount, remark, timestamp, business-dictionary references and extra
 * info, with plain accessors and no logic. Ids are int here. The business entries appear both as
 * an id string and as a list of DictInfo, and nothing keeps the two in step.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class COrderDetail extends BaseBean {

    /**
     * id : 74
     * dictId : 33
     * amount : 2100.0
     * remark : null
     * orderId : 49
     * createAt : 1525840595000
     * dictBuzIds : null
     * dictDescription : 实用新型结合无缝
     * orderid : null
     */

    private int id;
    /**
     * id, dictId and orderId are int, narrower than the long ids in the other order beans, and
     * read 0 when unset.
     */
    private int dictId;
    private double amount;
    /*订单描述信息*/
    private String remark;
    /**
     * orderId (int) and orderid (String) are separate fields that differ only in letter case; the
     * sample carries both, 49 and null, and each has its own accessor pair.
     */
    private int orderId;
    private long createAt;
    /**
     * A single string, null in the sample, while dictBuzList holds entries as a list; neither is
     * derived from the other.
     */
    private String dictBuzIds;
    private String dictDescription;
    private String orderid;
    private String dictBuzDescription;
    private String extendInfo;
    /**
     * An int rather than a boolean, so any integer can be stored, and no set of allowed values is
     * enforced here.
     */
    private int quickFlg;
    /**
     * Null until set; getDictBuzList returns this same list, so edits by callers change the bean.
     */
    private List<DictInfo> dictBuzList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDictId() {
        return dictId;
    }

    public void setDictId(int dictId) {
        this.dictId = dictId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getDictBuzIds() {
        return dictBuzIds;
    }

    public void setDictBuzIds(String dictBuzIds) {
        this.dictBuzIds = dictBuzIds;
    }

    public String getDictDescription() {
        return dictDescription;
    }

    public void setDictDescription(String dictDescription) {
        this.dictDescription = dictDescription;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getDictBuzDescription() {
        return dictBuzDescription;
    }

    public void setDictBuzDescription(String dictBuzDescription) {
        this.dictBuzDescription = dictBuzDescription;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public int getQuickFlg() {
        return quickFlg;
    }

    public void setQuickFlg(int quickFlg) {
        this.quickFlg = quickFlg;
    }

    public List<DictInfo> getDictBuzList() {
        return dictBuzList;
    }

    public void setDictBuzList(List<DictInfo> dictBuzList) {
        this.dictBuzList = dictBuzList;
    }
}
