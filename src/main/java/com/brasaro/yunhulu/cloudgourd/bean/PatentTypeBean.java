/*
 * Holds a list of selectable entries, each with a description, a numeric id, an optional dictValue
 * and a selected flag that callers can toggle.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class PatentTypeBean extends BaseBean {

    private List<PatentTypeBean.DataBean> data;

    public List<PatentTypeBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private boolean selected;
        private String description;
        private int id;
        private String dictValue;

        /**
         * Builds an entry locally, but dictValue is not a parameter, so entries made here return
         * null from getDictValue.
         */
        public DataBean(boolean selected, String description, int id) {
            this.selected = selected;
            this.description = description;
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * This is the only setter, so selected is the one field that can change after
         * construction.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
