package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class PatentDemandBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<PageBean> page;

        public List<PageBean> getPage() {
            return page;
        }

        /** A demand in the market list: the fields of one of my demands, plus its id. */
        public static class PageBean extends MyPatentDemandBean.DataBean.PageBean {

            private int id;

            public int getId() {
                return id;
            }
        }
    }
}
