/*
 * Contains only a nested DataBean with a description, a selected flag and a dictValue, and the
 * outer class has no fields of its own.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class SetMealSelectBean extends BaseBean {

    public static class DataBean extends BaseBean {

        private String description;
        /**
         * Unlike the entry in PatentTypeBean, this selected flag has no setter.
         */
        private boolean selected;
        private String dictValue;

        public String getDescription() {
            return description;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
