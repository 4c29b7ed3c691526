/*
 * Wraps a list of entries holding fztrq and fztdm strings, the same pair TMFlow holds, but in its
 * own nested type so the two cannot be mixed.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class TradeMarkProcedure extends BaseBean {

    private List<TradeMarkProcedure.DataBean> data;

    public List<TradeMarkProcedure.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String fztrq;
        private String fztdm;

        public String getFztrq() {
            return fztrq;
        }

        public String getFztdm() {
            return fztdm;
        }
    }
}
