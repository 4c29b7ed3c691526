/*
 * Wraps a list of nested DataBean entries, each holding a content string and a countryname string,
 * all read-only.
 */
package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class AnnualFeeContrastBean extends BaseBean {

    /**
     * Null rather than empty until filled, so callers iterating it must check first.
     */
    private List<AnnualFeeContrastBean.DataBean> data;

    public List<AnnualFeeContrastBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private String content;
        private String countryname;

        public String getContent() {
            return content;
        }

        public String getCountryname() {
            return countryname;
        }
    }
}
