/*
 * Stores one patent-application order line: ids linking it to a consumer, an order and dictionary
 * entries, applicant details, three prices, a quick flag and six free-form description slots, all
 * with plain accessors and no logic. The long ids and double prices read 0 when unset. Fields the
 * sample shows as null are typed Object. No price is derived from another, so amount is never
 * computed here from officialPrice and servicePrice.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class BOrderPatentApplicationDetail extends BaseBean {

    /**
     * id : 25
     * consumerId : 249
     * dictBuzId : 2
     * dictTechId : null
     * dictComboId : 33
     * patentName :
     * patentNo :
     * applier :
     * inventor :
     * officialPrice : 0
     * servicePrice : 0
     * amount : 2000
     * isQuick : false
     * techDesc1 : null
     * techDesc2 : null
     * techDesc3 : null
     * techDesc4 : null
     * techDesc5 : null
     * techDesc6 : null
     * createAt : null
     * applyDate : null
     */

    private long id;
    private long consumerId;
    /**
     * orderId and dictReduceId are not in the sample record, so they stay 0 unless set explicitly.
     */
    private long orderId;
    private long dictBuzId;
    private long dictReduceId;
    private long dictComboId;
    /**
     * Object, while the other dict ids are long, because the sample value is null; it can hold any
     * runtime type it is given, so callers must check it.
     */
    private Object dictTechId;
    private String patentName;
    private String patentNo;
    private String applier;
    private String inventor;
    /**
     * In the sample officialPrice and servicePrice are 0 while amount is 2000; the class keeps all
     * three independent and checks none of them.
     */
    private double officialPrice;
    private double servicePrice;
    private double amount;
    /**
     * The property name derived from isQuick() and setQuick is quick, while the field is isQuick,
     * so field-based and accessor-based binders use different keys.
     */
    private boolean isQuick;
    /**
     * Six fixed slots rather than a collection, so another description needs a new field with its
     * own getter and setter; each slot is Object, so callers must check for null and type.
     */
    private Object techDesc1;
    private Object techDesc2;
    private Object techDesc3;
    private Object techDesc4;
    private Object techDesc5;
    private Object techDesc6;
    /**
     * Object here, unlike the long createAt in the other order beans, because the sample value is
     * null.
     */
    private Object createAt;
    private Object applyDate;

    public long getDictReduceId() {
        return dictReduceId;
    }

    public void setDictReduceId(long dictReduceId) {
        this.dictReduceId = dictReduceId;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getDictComboId() {
        return dictComboId;
    }

    public void setDictComboId(long dictComboId) {
        this.dictComboId = dictComboId;
    }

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

    public long getDictBuzId() {
        return dictBuzId;
    }

    public void setDictBuzId(long dictBuzId) {
        this.dictBuzId = dictBuzId;
    }

    public Object getDictTechId() {
        return dictTechId;
    }

    public void setDictTechId(Object dictTechId) {
        this.dictTechId = dictTechId;
    }

    public String getPatentName() {
        return patentName;
    }

    public void setPatentName(String patentName) {
        this.patentName = patentName;
    }

    public String getPatentNo() {
        return patentNo;
    }

    public void setPatentNo(String patentNo) {
        this.patentNo = patentNo;
    }

    public String getApplier() {
        return applier;
    }

    public void setApplier(String applier) {
        this.applier = applier;
    }

    public String getInventor() {
        return inventor;
    }

    public void setInventor(String inventor) {
        this.inventor = inventor;
    }

    public double getOfficialPrice() {
        return officialPrice;
    }

    public void setOfficialPrice(double officialPrice) {
        this.officialPrice = officialPrice;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isQuick() {
        return isQuick;
    }

    public void setQuick(boolean quick) {
        isQuick = quick;
    }

    public Object getTechDesc1() {
        return techDesc1;
    }

    public void setTechDesc1(Object techDesc1) {
        this.techDesc1 = techDesc1;
    }

    public Object getTechDesc2() {
        return techDesc2;
    }

    public void setTechDesc2(Object techDesc2) {
        this.techDesc2 = techDesc2;
    }

    public Object getTechDesc3() {
        return techDesc3;
    }

    public void setTechDesc3(Object techDesc3) {
        this.techDesc3 = techDesc3;
    }

    public Object getTechDesc4() {
        return techDesc4;
    }

    public void setTechDesc4(Object techDesc4) {
        this.techDesc4 = techDesc4;
    }

    public Object getTechDesc5() {
        return techDesc5;
    }

    public void setTechDesc5(Object techDesc5) {
        this.techDesc5 = techDesc5;
    }

    public Object getTechDesc6() {
        return techDesc6;
    }

    public void setTechDesc6(Object techDesc6) {
        this.techDesc6 = techDesc6;
    }

    public Object getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Object createAt) {
        this.createAt = createAt;
    }

    public Object getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Object applyDate) {
        this.applyDate = applyDate;
    }
}
