package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class SearchTradeMarkBean extends BaseBean {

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

    public static class DataBean extends BaseBean {

        private List<ListBean> list;
        private GroupInfoBean groupInfo;

        public List<ListBean> getList() {
            return list;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public static class GroupInfoBean extends BaseBean {

            private String all;

            public String getAll() {
                return all;
            }
        }

        public static class ListBean extends BaseBean {

            private String groupType;
            private String statusName;
            private String id;
            private String trademarkNo;
            private long gjzcrq;
            private long yxqrq;
            private Integer stateStatus;
            private String fsfgy;
            private String classes;
            private String wxclasses;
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
            private int status;
            private String sqr;
            private String faddr;
            private String fdlzz;
            private String uid;

            public String getGroupType() {
                return groupType;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getId() {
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

            public Integer getStateStatus() {
                return stateStatus;
            }

            public String getFsfgy() {
                return fsfgy;
            }

            public String getClasses() {
                return classes;
            }

            public String getWxclasses() {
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
