/*
 * Wraps one DataBean carrying an int id, a name and a content string, all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class ContractModelDetailBean extends BaseBean {

    /**
     * Null until filled; getData().getContent() throws if nothing was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends BaseBean {
        private int id;
        private String name;
        private String content;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
