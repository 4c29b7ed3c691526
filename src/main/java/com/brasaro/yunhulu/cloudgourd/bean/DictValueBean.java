/*
 * The outer class adds nothing; its DataBean holds a description, dictValue, remark and a selected
 * flag, all set at construction.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class DictValueBean extends BaseBean {

    public static class DataBean extends BaseBean {

        private boolean selected;
        private String description;
        private String dictValue;
        private String remark;

        /**
         * Only selected can change afterwards, through setSelected; description, dictValue and
         * remark keep their constructor values.
         */
        public DataBean(String description, String dictValue, String remark, boolean selected) {
            this.description = description;
            this.dictValue = dictValue;
            this.remark = remark;
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDescription() {
            return description;
        }
    }
}
