/*
 * Wraps one DataBean that extends NewTradeMarkMallBean.DataBean.PageBean, so a detail carries the
 * inherited row fields plus the three added here.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class MallTradeMarkDetailBean extends BaseBean {

    /**
     * Null until filled, so check getData() before reading the smallClass list.
     */
    private MallTradeMarkDetailBean.DataBean data;

    public MallTradeMarkDetailBean.DataBean getData() {
        return data;
    }

    /** A mall trademark row with its small classes, collection flag and certificate picture. */
    public static class DataBean extends NewTradeMarkMallBean.DataBean.PageBean {

        /**
         * A list of plain strings, null rather than empty until filled.
         */
        private List<String> smallClass;
        private boolean collection;
        private String certificatePic;

        public List<String> getSmallClass() {
            return smallClass;
        }

        public boolean isCollection() {
            return collection;
        }

        public String getCertificatePic() {
            return certificatePic;
        }
    }
}
