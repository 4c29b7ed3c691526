package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class MallTradeMarkDetailBean extends BaseBean {

    private MallTradeMarkDetailBean.DataBean data;

    public MallTradeMarkDetailBean.DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String pviews;
        private String picUrl;
        private String ftmchin;
        private String ftmeng;
        private String ftmpy;
        private double price;
        private String trademarkNo;
        private List<String> smallClass;
        private String groupType;
        private String groupName;
        private String fsqdate;
        private String fzcdate;
        private String fcsdate;
        private String fggq;
        private String fjzdate;
        private String fsblx;
        private String sqr;
        private String faddr;
        private String fdlzz;
        private boolean collection;
        private String statusName;
        private String certificatePic;
        private int id;

        public String getPviews() {
            return pviews;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getFtmchin() {
            return ftmchin;
        }

        public String getFtmeng() {
            return ftmeng;
        }

        public String getFtmpy() {
            return ftmpy;
        }

        public double getPrice() {
            return price;
        }

        public String getTrademarkNo() {
            return trademarkNo;
        }

        public List<String> getSmallClass() {
            return smallClass;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getFsqdate() {
            return fsqdate;
        }

        public String getFzcdate() {
            return fzcdate;
        }

        public String getFcsdate() {
            return fcsdate;
        }

        public String getFggq() {
            return fggq;
        }

        public String getFjzdate() {
            return fjzdate;
        }

        public String getFsblx() {
            return fsblx;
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

        public boolean isCollection() {
            return collection;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getCertificatePic() {
            return certificatePic;
        }

        public int getId() {
            return id;
        }
    }
}
