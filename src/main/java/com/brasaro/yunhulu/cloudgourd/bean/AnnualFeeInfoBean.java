/*
 * Models one response that carries a list of fee records. The outer class holds a success flag, a
 * result code, a message and the list. The nested DataBean holds one record's ids, fees, years,
 * status codes with their display names, and preformatted dates. Both classes only store and
 * return values, with no computing, validating or converting, so any check on fees, status codes
 * or dates belongs to callers. Field names match the keys of the sample record in the class
 * comment, so a binder that maps by name can fill them. A DataBean also carries a selection flag
 * and two serial-number slots that the sample record does not contain.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

import java.util.List;

public class AnnualFeeInfoBean extends BaseBean {
    /**
     * succ : true
     * resCode : null
     * msg :
     * data : [{"annualFeeAgencyPaymentId":252,"typeName":"发明授权","patentNo":"","patentName":"",
     * "paymentDate":"1535644800000","standardFee":900,"annualFee":900,"lateFee":0,"status":4,"statusName":"已受理",
     * "reduceYear
     * ":18,"payYear":19,"toExamine":2,"remark":"","createAt":"1535015407000","updateAt":null,
     * "payState":3,"dictValue":"18年度","description":"","reduceDictValue":"","reduceDescription":"","agencyStatus":6,
     * "agencyStatusName":"待审批","applicantName":"","inventor":"","publicationDate":"2017年07月31日",
     * "applicationDate":"2015年04月24日","paragraphs":"19","agent":null,"jh":795}]
     */

    private boolean succ;
    /**
     * Typed Object because the sample value is null; callers must test its runtime type before
     * using it as a number or a string.
     */
    private Object resCode;
    private String msg;
    /**
     * Stays null until setData is called, so callers must check it before iterating.
     */
    private List<DataBean> data;

    /**
     * succ is a primitive, so this reads false both when the response says false and when setSucc
     * was never called.
     */
    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public Object getResCode() {
        return resCode;
    }

    public void setResCode(Object resCode) {
        this.resCode = resCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so records can be created and held without an enclosing response
     * instance.
     */
    public static class DataBean extends BaseBean {
        /**
         * annualFeeAgencyPaymentId : 252
         * typeName : 发明授权
         * patentNo :
         * patentName :
         * paymentDate : 1535644800000
         * standardFee : 900
         * annualFee : 900
         * lateFee : 0
         * status : 4
         * statusName : 已受理
         * reduceYear : 18
         * payYear : 19
         * toExamine : 2
         * remark :
         * createAt : 1535015407000
         * updateAt : null
         * payState : 3
         * dictValue : 18年度
         * description :
         * reduceDictValue :
         * reduceDescription :
         * agencyStatus : 6
         * agencyStatusName : 待审批
         * applicantName :
         * inventor :
         * publicationDate : 2017年07月31日
         * applicationDate : 2015年04月24日
         * paragraphs : 19
         * agent : null
         * jh : 795.0
         */

        private long id;
        /**
         * Not part of the sample record; it starts false and only setSelected changes it.
         */
        private boolean isSelected;//是否选中

        /**
         * These two fields are absent from the sample record and typed Object, so they stay null
         * unless set and carry whatever runtime type they are given.
         */
        private Object serialNumberId;
        private Object serialNumber;
        private long annualFeeAgencyPaymentId;
        private String typeName;
        private String patentNo;//专利号
        private String patentName;//专利名称
        /**
         * Declared long while the sample gives this value as a quoted digit string, so binding
         * depends on the mapper turning numeric strings into numbers; createAt is the same.
         */
        private long paymentDate;//缴费日期
        /**
         * The three fee fields are int, so they hold whole amounts only, and an absent fee reads
         * 0, as lateFee does in the sample.
         */
        private int standardFee;//专利费用
        private int annualFee;//年费
        private int lateFee;//滞纳金
        /**
         * The numeric status and statusName are separate fields, and nothing here keeps them
         * consistent, so changing one does not update the other.
         */
        private int status;//状态
        private String statusName;
        private int reduceYear;//减免年份
        private int payYear;//缴纳年份
        private int toExamine;//审核
        private String remark;//备注
        private long createAt;//创建日期
        /**
         * Object because the sample value is null; unlike createAt it has no numeric type, so
         * callers must check for null and inspect its type.
         */
        private Object updateAt;
        private int payState;
        private String dictValue;
        private String description;
        private String reduceDictValue;
        private String reduceDescription;
        /**
         * Same split as status: in the sample the code 6 and agencyStatusName arrive
         * independently, and neither is derived from the other.
         */
        private int agencyStatus;
        private String agencyStatusName;
        private String applicantName;
        private String inventor;
        /**
         * Both dates are kept as preformatted text such as 2017年07月31日, and nothing here parses
         * them into dates.
         */
        private String publicationDate;
        private String applicationDate;
        /**
         * Text even though the sample value is digits, so numeric use needs an explicit parse that
         * fails on an empty or non-numeric string.
         */
        private String paragraphs;
        private Object agent;
        /**
         * A double, so the sample's 795 reads back as 795.0, as the field comment shows.
         */
        private double jh;

        /**
         * The getter and setter name the property selected while the field is isSelected, so a
         * binder reading fields and one reading accessors would use different keys.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public Object getSerialNumberId() {
            return serialNumberId;
        }

        public void setSerialNumberId(Object serialNumberId) {
            this.serialNumberId = serialNumberId;
        }

        public Object getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(Object serialNumber) {
            this.serialNumber = serialNumber;
        }

        /**
         * id is not among the sample keys, so it stays 0 unless setId is called, and that 0 cannot
         * be told apart from a real id of 0.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAnnualFeeAgencyPaymentId() {
            return annualFeeAgencyPaymentId;
        }

        public void setAnnualFeeAgencyPaymentId(long annualFeeAgencyPaymentId) {
            this.annualFeeAgencyPaymentId = annualFeeAgencyPaymentId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getPatentNo() {
            return patentNo;
        }

        public void setPatentNo(String patentNo) {
            this.patentNo = patentNo;
        }

        public String getPatentName() {
            return patentName;
        }

        public void setPatentName(String patentName) {
            this.patentName = patentName;
        }

        public long getPaymentDate() {
            return paymentDate;
        }

        public void setPaymentDate(long paymentDate) {
            this.paymentDate = paymentDate;
        }

        public int getStandardFee() {
            return standardFee;
        }

        public void setStandardFee(int standardFee) {
            this.standardFee = standardFee;
        }

        public int getAnnualFee() {
            return annualFee;
        }

        public void setAnnualFee(int annualFee) {
            this.annualFee = annualFee;
        }

        public int getLateFee() {
            return lateFee;
        }

        public void setLateFee(int lateFee) {
            this.lateFee = lateFee;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getReduceYear() {
            return reduceYear;
        }

        public void setReduceYear(int reduceYear) {
            this.reduceYear = reduceYear;
        }

        public int getPayYear() {
            return payYear;
        }

        public void setPayYear(int payYear) {
            this.payYear = payYear;
        }

        public int getToExamine() {
            return toExamine;
        }

        public void setToExamine(int toExamine) {
            this.toExamine = toExamine;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public int getPayState() {
            return payState;
        }

        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getReduceDictValue() {
            return reduceDictValue;
        }

        public void setReduceDictValue(String reduceDictValue) {
            this.reduceDictValue = reduceDictValue;
        }

        public String getReduceDescription() {
            return reduceDescription;
        }

        public void setReduceDescription(String reduceDescription) {
            this.reduceDescription = reduceDescription;
        }

        public int getAgencyStatus() {
            return agencyStatus;
        }

        public void setAgencyStatus(int agencyStatus) {
            this.agencyStatus = agencyStatus;
        }

        public String getAgencyStatusName() {
            return agencyStatusName;
        }

        public void setAgencyStatusName(String agencyStatusName) {
            this.agencyStatusName = agencyStatusName;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getInventor() {
            return inventor;
        }

        public void setInventor(String inventor) {
            this.inventor = inventor;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }

        public String getApplicationDate() {
            return applicationDate;
        }

        public void setApplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public String getParagraphs() {
            return paragraphs;
        }

        public void setParagraphs(String paragraphs) {
            this.paragraphs = paragraphs;
        }

        public Object getAgent() {
            return agent;
        }

        public void setAgent(Object agent) {
            this.agent = agent;
        }

        public double getJh() {
            return jh;
        }

        public void setJh(double jh) {
            this.jh = jh;
        }
    }
}
