/*
 * Nests responses three levels deep: data, then a page list, then for each entry a
 * DemandDetailBean holding the answered demand's own fields. Any step can be null when unfilled,
 * so reading getData().getPage().get(i).getDemandDetail().getPrice() needs a check at each call
 * along the way.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class MyResponsePatentDemandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        /**
         * One response entry keeps its own time and content, while the demand it answers is held
         * separately in demandDetail.
         */
        public static class PageBean extends BaseBean {

            private long createAt;
            private String content;
            private DemandDetailBean demandDetail;

            public long getCreateAt() {
                return createAt;
            }

            public String getContent() {
                return content;
            }

            public DemandDetailBean getDemandDetail() {
                return demandDetail;
            }

            /**
             * Largely matches MyPatentDemandBean's PageBean, but pviews is an int rather than a
             * String and there is an extra groupTypes string, so values cannot move between the
             * two types without conversion.
             */
            public static class DemandDetailBean extends BaseBean {

                private int authorizationType;
                private int clueNum;
                private String groupTypes;
                private int planNum;
                private double price;
                /**
                 * An int here, so an unfilled value reads as 0, not null.
                 */
                private int pviews;
                private String transferType;
                private String type;

                public int getAuthorizationType() {
                    return authorizationType;
                }

                public int getClueNum() {
                    return clueNum;
                }

                public String getGroupTypes() {
                    return groupTypes;
                }

                public int getPlanNum() {
                    return planNum;
                }

                public double getPrice() {
                    return price;
                }

                public int getPviews() {
                    return pviews;
                }

                public String getTransferType() {
                    return transferType;
                }

                public String getType() {
                    return type;
                }
            }
        }
    }
}
