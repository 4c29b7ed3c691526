/*
 * Has one request, which posts with no parameters.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.SingleCountryPriceBean;

import java.util.HashMap;

/**
 * Requests for international trademark registration.
 */
public class InternationalTMNetWork {

    /**
     * 单一国家注册价格列表
     * @param callBack
     */
    public static void SingleCountryList(SuccessCallBack<SingleCountryPriceBean> callBack) {
        // An empty map is still passed so NetworkUtils.POST gets the same arguments as requests
        // that carry fields; the price list comes back through the callback as a
        // SingleCountryPriceBean.
        HashMap<String, String> paramsMap = new HashMap<>();
        NetworkUtils.POST(Constant.SingleCountryPrice, paramsMap, callBack);
    }
}
