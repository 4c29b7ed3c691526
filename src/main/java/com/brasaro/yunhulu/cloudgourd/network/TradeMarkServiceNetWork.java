package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkServicePriceBean;

import java.util.HashMap;

/**
 * Price and order of a trademark service, picked by order type and service dictionary id.
 */
public class TradeMarkServiceNetWork {

    /**
     * 服务价格
     * @param order_type
     * @param dict_service_id
     * @param callBack
     */
    public static void GetPrice(String order_type, String dict_service_id, SuccessCallBack<TradeMarkServicePriceBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("order_type", order_type);
        paramsMap.put("dict_service_id", dict_service_id);
        NetworkUtils.POST(Constant.GetPrice, paramsMap, callBack);
    }

    /**
     * 创建订单
     * @param token
     * @param ordertype
     * @param dict_service_id
     * @param callBack
     */
    public static void CreateOrder(String token, String ordertype, String dict_service_id, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("ordertype", ordertype);
        paramsMap.put("dict_service_id", dict_service_id);
        NetworkUtils.POST(Constant.CreateOrder, paramsMap, callBack);
    }
}
