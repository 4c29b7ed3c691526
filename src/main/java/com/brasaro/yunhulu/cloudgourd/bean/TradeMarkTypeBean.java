/*
 * Only the nested DataBean has fields, a name and a selected flag, and neither of them has a
 * setter.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;

public class TradeMarkTypeBean extends BaseBean {

    public static class DataBean extends BaseBean {

        private String name;
        private boolean selected;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
