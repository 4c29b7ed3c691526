package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class AnnualFeePatentBean extends BaseBean {

    public static class DataBean extends BaseBean {

        /** A patent as the search lists it, with the applicant under "applicationName". */
        public static class ListBean extends NewSearchPatent.DataBean.PageBean {

            private String applicationName;

            public String getApplicationName() {
                return applicationName;
            }
        }
    }
}
