/*
 * Wraps a list of classes, each with CODE, NAME, selected and open flags and a SMALL_CLASS list of
 * nested SMALLCLASSBean entries. It has the same fields as TradeMarkClassify but its own nested
 * child type, so the two cannot be used in place of each other.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class TradeMarkClassifyBean extends BaseBean {

    private List<TradeMarkClassifyBean.DataBean> data;

    public List<TradeMarkClassifyBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private boolean selected;
        private String CODE;
        private String NAME;
        private boolean open;
        private List<SMALLCLASSBean> SMALL_CLASS;

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changing selected here leaves the SMALL_CLASS entries alone, and those entries have no
         * selected flag of their own.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCODE() {
            return CODE;
        }

        public String getNAME() {
            return NAME;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public List<SMALLCLASSBean> getSMALL_CLASS() {
            return SMALL_CLASS;
        }

        public static class SMALLCLASSBean extends BaseBean {

            private String CODE;
            private String NAME;

            public String getCODE() {
                return CODE;
            }

            public String getNAME() {
                return NAME;
            }
        }
    }
}
