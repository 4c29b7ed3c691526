/*
 * List of VIP levels, each a DataBean with price, name, description, picture url, id and its own
 * configList of ConfigListBean entries. Only selected has a setter, so it is the one field the
 * client changes after loading; the rest stay as filled.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class VipLevelBean extends BaseBean {

    private List<VipLevelBean.DataBean> data;

    public List<VipLevelBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        /**
         * price is a double, so sums or comparisons of prices carry floating-point rounding.
         */
        private double price;
        private String description;
        private String picUrl;
        /**
         * selected starts as false until setSelected is called, and nothing in this class stops
         * several levels from being selected at once, so callers clear the others themselves.
         */
        private boolean selected;
        private List<VipLevelBean.DataBean.ConfigListBean> configList;
        private String name;
        private int id;

        public double getPrice() {
            return price;
        }

        public String getDescription() {
            return description;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<VipLevelBean.DataBean.ConfigListBean> getConfigList() {
            return configList;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        /**
         * One row of a level's configList: picture url, name and description, all read-only.
         */
        public static class ConfigListBean extends BaseBean {

            private String picUrl;
            private String name;
            private String description;

            public String getPicUrl() {
                return picUrl;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
