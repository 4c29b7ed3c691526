package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class SingleCountryPriceBean extends BaseBean {

    private List<SingleCountryPriceBean.DataBean> data;

    public List<SingleCountryPriceBean.DataBean> getData() {
        return data;
    }

    /** A region (childList) or a country with its own prices (the CountryBean fields). */
    public static class DataBean extends CountryBean {

        private List<CountryBean> childList;

        public List<CountryBean> getChildList() {
            return childList;
        }
    }
}
