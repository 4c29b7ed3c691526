/*
 * Models a result wrapper (succ, resCode, msg) around a DataBean order record that carries two
 * nested objects: a DetailBean and a ContractDataBean with the same fifteen columns as Contract.
 * All four classes are plain holders with a getter and setter per field and no logic. Reading a
 * nested value means walking getData() and then getDetail() or getContractData(), and each of
 * these may return null. The nested classes are static, so each can be created on its own without
 * an outer instance.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

/**
 * @desc 动态定价详情
 */
public class GeneratingPriceDetailBean extends BaseBean {

    /**
     * succ is a primitive boolean, so an unset result reads false and cannot be told apart from an
     * explicit false.
     */
    private boolean succ;
    /**
     * resCode is typed Object, so a number or a string can be stored. Readers must check its type
     * before comparing it.
     */
    private Object resCode;
    private String msg;
    /**
     * data is null until setData runs, so callers must test it before calling getters on the
     * nested record.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class extending BaseBean. Create it as new
     * GeneratingPriceDetailBean.DataBean() with no enclosing instance.
     */
    public static class DataBean extends BaseBean {

        /**
         * id, consumerId and templateId are ints while createAt is a long. A long value beyond the
         * int range can only be stored in these id fields after the caller's cast truncates it.
         */
        private int id;
        /**
         * orderid and orderCode are separate Strings, and DetailBean also has an int orderId. No
         * method keeps any of them in step.
         */
        private String orderid;
        private int consumerId;
        /**
         * payid, channel, cardNo, payTime, finishTime and the two extend columns are typed Object.
         * Any value can be stored, and readers must check the runtime type before casting.
         */
        private Object payid;
        private int ordertype;
        private Object channel;
        /**
         * amount, actualAmount and reductionAmount are independent doubles, and nothing in this
         * class computes one from the others. For example, setting amount to 100.0 leaves
         * actualAmount at whatever it held before.
         */
        private double actualAmount;
        private double reductionAmount;
        private double amount;
        /**
         * clientIp, subject and body are plain Strings, stored without any format check.
         */
        private String clientIp;
        private String subject;
        private String body;
        /**
         * status is an int code and statusName is a separate String, so setting one does not
         * update the other.
         */
        private int status;
        private long createAt;
        private Object cardNo;
        /**
         * packetNum and maxPacketNum are stored as given and no method compares them, so this
         * class does not bound packetNum by maxPacketNum.
         */
        private int packetNum;
        private int maxPacketNum;
        /**
         * buycount is stored as given, with no link to packetNum or the amount fields.
         */
        private int buycount;
        private String statusName;
        private String orderCode;
        /**
         * detail and contractData start as null. The getters return the stored reference, so
         * changes made through a returned nested object show up in this DataBean.
         */
        private DetailBean detail;
        private Object payTime;
        /**
         * Because the field is named isShow, its accessors are isIsShow and setIsShow. There is no
         * isShow() method, so callers must use these names.
         */
        private boolean isShow;
        private String orderName;
        private ContractDataBean contractData;
        private Object finishTime;
        /**
         * nickname, cellphone and consumername are Object, not String, so reading them as text
         * needs a type check or String.valueOf.
         */
        private Object nickname;
        private Object cellphone;
        private Object consumername;
        private int templateId;
        private Object extendColumn1;
        private Object extendColumn2;
        /**
         * pdfUrl is a plain String with no format check, and it is null until set.
         */
        private String pdfUrl;
        /**
         * contractStatus is a second int status kept apart from status, and neither setter touches
         * the other field.
         */
        private int contractStatus;

        public int getPacketNum() {
            return packetNum;
        }

        public void setPacketNum(int packetNum) {
            this.packetNum = packetNum;
        }

        public int getMaxPacketNum() {
            return maxPacketNum;
        }

        public void setMaxPacketNum(int maxPacketNum) {
            this.maxPacketNum = maxPacketNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }

        public double getReductionAmount() {
            return reductionAmount;
        }

        public void setReductionAmount(double reductionAmount) {
            this.reductionAmount = reductionAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getClientIp() {
            return clientIp;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public Object getCardNo() {
            return cardNo;
        }

        public void setCardNo(Object cardNo) {
            this.cardNo = cardNo;
        }

        public int getBuycount() {
            return buycount;
        }

        public void setBuycount(int buycount) {
            this.buycount = buycount;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public ContractDataBean getContractData() {
            return contractData;
        }

        public void setContractData(ContractDataBean contractData) {
            this.contractData = contractData;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public Object getNickname() {
            return nickname;
        }

        public void setNickname(Object nickname) {
            this.nickname = nickname;
        }

        public Object getCellphone() {
            return cellphone;
        }

        public void setCellphone(Object cellphone) {
            this.cellphone = cellphone;
        }

        public Object getConsumername() {
            return consumername;
        }

        public void setConsumername(Object consumername) {
            this.consumername = consumername;
        }

        public int getTemplateId() {
            return templateId;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public Object getExtendColumn1() {
            return extendColumn1;
        }

        public void setExtendColumn1(Object extendColumn1) {
            this.extendColumn1 = extendColumn1;
        }

        public Object getExtendColumn2() {
            return extendColumn2;
        }

        public void setExtendColumn2(Object extendColumn2) {
            this.extendColumn2 = extendColumn2;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        /**
         * Static nested holder inside DataBean. Unlike its siblings it does not extend BaseBean,
         * so a parameter typed BaseBean cannot take it directly.
         */
        public static class DetailBean {

            private int id;
            private int dictBuzId;
            private Object comName;
            private Object address;
            /**
             * orderId here is an int, while DataBean.orderid is a String. Comparing the two needs
             * a conversion such as Integer.parseInt, which throws NumberFormatException on
             * non-numeric text.
             */
            private int orderId;
            /**
             * createAt is a long, like DataBean.createAt. comName and address are Object and must
             * be type-checked before use.
             */
            private long createAt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDictBuzId() {
                return dictBuzId;
            }

            public void setDictBuzId(int dictBuzId) {
                this.dictBuzId = dictBuzId;
            }

            public Object getComName() {
                return comName;
            }

            public void setComName(Object comName) {
                this.comName = comName;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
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
        }

        /**
         * Same fifteen-column layout as Contract and ContractData but a distinct type, so values
         * move between them only by copying column by column.
         */
        public static class ContractDataBean extends BaseBean {

            private String column01;
            private String column12;
            private String column11;
            private String column10;
            /**
             * column09 is the only double column and reads 0.0 when unset; the other fourteen
             * columns read null.
             */
            private double column09;
            private String column08;
            private String column07;
            private String column06;
            private String column05;
            private String column04;
            private String column03;
            private String column02;
            private String column15;
            private String column14;
            private String column13;

            /**
             * Each accessor just stores or returns its column. The String columns accept null, and
             * no column depends on another.
             */
            public String getColumn01() {
                return column01;
            }

            public void setColumn01(String column01) {
                this.column01 = column01;
            }

            public String getColumn12() {
                return column12;
            }

            public void setColumn12(String column12) {
                this.column12 = column12;
            }

            public String getColumn11() {
                return column11;
            }

            public void setColumn11(String column11) {
                this.column11 = column11;
            }

            public String getColumn10() {
                return column10;
            }

            public void setColumn10(String column10) {
                this.column10 = column10;
            }

            public double getColumn09() {
                return column09;
            }

            public void setColumn09(double column09) {
                this.column09 = column09;
            }

            public String getColumn08() {
                return column08;
            }

            public void setColumn08(String column08) {
                this.column08 = column08;
            }

            public String getColumn07() {
                return column07;
            }

            public void setColumn07(String column07) {
                this.column07 = column07;
            }

            public String getColumn06() {
                return column06;
            }

            public void setColumn06(String column06) {
                this.column06 = column06;
            }

            public String getColumn05() {
                return column05;
            }

            public void setColumn05(String column05) {
                this.column05 = column05;
            }

            public String getColumn04() {
                return column04;
            }

            public void setColumn04(String column04) {
                this.column04 = column04;
            }

            public String getColumn15() {
                return column15;
            }

            public void setColumn15(String column15) {
                this.column15 = column15;
            }

            public String getColumn03() {
                return column03;
            }

            public void setColumn03(String column03) {
                this.column03 = column03;
            }

            public String getColumn14() {
                return column14;
            }

            public void setColumn14(String column14) {
                this.column14 = column14;
            }

            public String getColumn02() {
                return column02;
            }

            public void setColumn02(String column02) {
                this.column02 = column02;
            }

            public String getColumn13() {
                return column13;
            }

            public void setColumn13(String column13) {
                this.column13 = column13;
            }
        }
    }
}
