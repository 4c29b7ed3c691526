/*
 * Wraps one DataBean holding a description, a remark and an int id, all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class DictInfoBean extends BaseBean {

    /**
     * Null until filled, so check getData() before reading description or remark.
     */
    private DictInfoBean.DataBean data;

    public DictInfoBean.DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String description;
        private String remark;
        private int id;

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public int getId() {
            return id;
        }
    }
}
