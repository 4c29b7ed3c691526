/*
 * Three levels: the outer bean holds one DataBean, which holds a list of ListBean entries, each
 * with only a name.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class ComplementSearchBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * Reaching a name takes getData().getList().get(i).getName(), and both data and list may
         * be null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends BaseBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
