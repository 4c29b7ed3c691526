package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class MyResponsePatentDemandBean extends BaseBean {

    public static class DataBean extends BaseBean {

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

            public static class DemandDetailBean extends BaseBean {
            }
        }
    }
}
