/*
 * Models a trademark search response in which succ and resCode describe the outcome, and data
 * holds the result list together with a groupInfo block of int values keyed by number. Gson's
 * SerializedName maps the numeric JSON keys "01" through "45" onto Java fields, because those keys
 * cannot be used as field names. Each ListBean row carries ids, long and string date fields, two
 * class lists, an image URL and many other strings. Nothing in these classes changes once the
 * object is filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SearchTradeMarkBean extends BaseBean {

    /**
     * succ is a boolean and resCode a string, both read straight from the response, and nothing
     * here checks whether they agree.
     */
    private boolean succ;
    private DataBean data;
    private String resCode;

    public boolean isSucc() {
        return succ;
    }

    public DataBean getData() {
        return data;
    }

    public String getResCode() {
        return resCode;
    }

    /**
     * data is null when the response leaves it out, so check it before reading list or groupInfo.
     */
    public static class DataBean extends BaseBean {

        private List<ListBean> list;
        private GroupInfoBean groupInfo;

        public List<ListBean> getList() {
            return list;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        /**
         * Holds one string under the key all and forty-five int fields keyed "01" to "45". A key
         * missing from the JSON leaves its field at zero, so a zero cannot be told apart from a
         * missing key.
         */
        public static class GroupInfoBean extends BaseBean {

            /**
             * all is a String even though the numbered entries are ints, so it has to be parsed
             * before any arithmetic with them.
             */
            private String all;

            public String getAll() {
                return all;
            }

            /**
             * The _$ prefix turns each numeric key into a legal Java name, and SerializedName
             * gives Gson the real JSON key. Renaming a field keeps the mapping, but changing an
             * annotation value breaks it. For example, a JSON entry "07": 12 lands in _$07, so
             * get_$07 returns 12.
             */
            @SerializedName("01") private int _$01;
            @SerializedName("02") private int _$02;
            @SerializedName("03") private int _$03;
            @SerializedName("04") private int _$04;
            @SerializedName("05") private int _$05;
            @SerializedName("06") private int _$06;
            @SerializedName("07") private int _$07;
            @SerializedName("08") private int _$08;
            @SerializedName("09") private int _$09;
            @SerializedName("10") private int _$10;
            @SerializedName("11") private int _$11;
            @SerializedName("12") private int _$12;
            @SerializedName("13") private int _$13;
            @SerializedName("14") private int _$14;
            @SerializedName("15") private int _$15;
            @SerializedName("16") private int _$16;
            @SerializedName("17") private int _$17;
            @SerializedName("18") private int _$18;
            @SerializedName("19") private int _$19;
            @SerializedName("20") private int _$20;
            @SerializedName("21") private int _$21;
            @SerializedName("22") private int _$22;
            @SerializedName("23") private int _$23;
            @SerializedName("24") private int _$24;
            @SerializedName("25") private int _$25;
            @SerializedName("26") private int _$26;
            @SerializedName("27") private int _$27;
            @SerializedName("28") private int _$28;
            @SerializedName("29") private int _$29;
            @SerializedName("30") private int _$30;
            @SerializedName("31") private int _$31;
            @SerializedName("32") private int _$32;
            @SerializedName("33") private int _$33;
            @SerializedName("34") private int _$34;
            @SerializedName("35") private int _$35;
            @SerializedName("36") private int _$36;
            @SerializedName("37") private int _$37;
            @SerializedName("38") private int _$38;
            @SerializedName("39") private int _$39;
            @SerializedName("40") private int _$40;
            @SerializedName("41") private int _$41;
            @SerializedName("42") private int _$42;
            @SerializedName("43") private int _$43;
            @SerializedName("44") private int _$44;
            @SerializedName("45") private int _$45;

            /**
             * There is one getter per numbered field and no array or map access, so code that
             * picks a key at runtime must switch over these methods.
             */
            public int get_$01() { return _$01; }
            public int get_$02() { return _$02; }
            public int get_$03() { return _$03; }
            public int get_$04() { return _$04; }
            public int get_$05() { return _$05; }
            public int get_$06() { return _$06; }
            public int get_$07() { return _$07; }
            public int get_$08() { return _$08; }
            public int get_$09() { return _$09; }
            public int get_$10() { return _$10; }
            public int get_$11() { return _$11; }
            public int get_$12() { return _$12; }
            public int get_$13() { return _$13; }
            public int get_$14() { return _$14; }
            public int get_$15() { return _$15; }
            public int get_$16() { return _$16; }
            public int get_$17() { return _$17; }
            public int get_$18() { return _$18; }
            public int get_$19() { return _$19; }
            public int get_$20() { return _$20; }
            public int get_$21() { return _$21; }
            public int get_$22() { return _$22; }
            public int get_$23() { return _$23; }
            public int get_$24() { return _$24; }
            public int get_$25() { return _$25; }
            public int get_$26() { return _$26; }
            public int get_$27() { return _$27; }
            public int get_$28() { return _$28; }
            public int get_$29() { return _$29; }
            public int get_$30() { return _$30; }
            public int get_$31() { return _$31; }
            public int get_$32() { return _$32; }
            public int get_$33() { return _$33; }
            public int get_$34() { return _$34; }
            public int get_$35() { return _$35; }
            public int get_$36() { return _$36; }
            public int get_$37() { return _$37; }
            public int get_$38() { return _$38; }
            public int get_$39() { return _$39; }
            public int get_$40() { return _$40; }
            public int get_$41() { return _$41; }
            public int get_$42() { return _$42; }
            public int get_$43() { return _$43; }
            public int get_$44() { return _$44; }
            public int get_$45() { return _$45; }
        }

        /**
         * One search result row with mixed types: gjzcrq and yxqrq are long values, while the
         * fields with date in their names are strings, so the two groups need different handling.
         */
        public static class ListBean extends BaseBean {

            private String groupType;
            private String statusName;
            private int id;
            private String trademarkNo;
            private long gjzcrq;
            private long yxqrq;
            /**
             * stateStatus is a boxed Integer, unlike the primitive status and fbgq, so it can be
             * null when absent and must be checked before unboxing to avoid a
             * NullPointerException.
             */
            private Integer stateStatus;
            private String fsfgy;
            /**
             * classes and wxclasses both hold CrossClass items, and each list is null rather than
             * empty when its key is missing.
             */
            private List<CrossClass> classes;
            private List<CrossClass> wxclasses;
            private String picUrl;
            private String showName;
            private int fbgq;
            private String fcsdate;
            private String fzcq;
            private String fzcdate;
            private String fsqdate;
            private String fkszdate;
            private String fjzdate;
            private String fsblx;
            /**
             * status is a primitive int that reads as 0 when absent, and statusName is a separate
             * string that this class never derives from it.
             */
            private int status;
            private String sqr;
            private String faddr;
            private String fdlzz;
            /**
             * uid is a string while id is an int, so the two ids are stored and compared
             * differently.
             */
            private String uid;

            public String getGroupType() {
                return groupType;
            }

            public String getStatusName() {
                return statusName;
            }

            public int getId() {
                return id;
            }

            public String getTrademarkNo() {
                return trademarkNo;
            }

            public long getGjzcrq() {
                return gjzcrq;
            }

            public long getYxqrq() {
                return yxqrq;
            }

            /**
             * Returns the boxed value directly, and assigning it to an int when it is null throws.
             */
            public Integer getStateStatus() {
                return stateStatus;
            }

            public String getFsfgy() {
                return fsfgy;
            }

            public List<CrossClass> getClasses() {
                return classes;
            }

            public List<CrossClass> getWxclasses() {
                return wxclasses;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getShowName() {
                return showName;
            }

            public int getFbgq() {
                return fbgq;
            }

            public String getFcsdate() {
                return fcsdate;
            }

            public String getFzcq() {
                return fzcq;
            }

            public String getFzcdate() {
                return fzcdate;
            }

            public String getFsqdate() {
                return fsqdate;
            }

            public String getFkszdate() {
                return fkszdate;
            }

            public String getFjzdate() {
                return fjzdate;
            }

            public String getFsblx() {
                return fsblx;
            }

            public int getStatus() {
                return status;
            }

            public String getSqr() {
                return sqr;
            }

            public String getFaddr() {
                return faddr;
            }

            public String getFdlzz() {
                return fdlzz;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
