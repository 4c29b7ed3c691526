package com.brasaro.yunhulu.cloudgourd.bean;

import com.brasaro.yunhulu.framework.modle.BaseBean;
import java.util.List;

public class SingleCountryPriceBean extends BaseBean {

    private List<SingleCountryPriceBean.DataBean> data;

    public List<SingleCountryPriceBean.DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseBean {

        private List<CountryBean> childList;
        private String countryName;

        public List<CountryBean> getChildList() {
            return childList;
        }

        public String getCountryName() {
            return countryName;
        }
    }
}
