package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.CreateOrderBean;
import com.brasaro.yunhulu.cloudgourd.bean.GetPriceBean;

import java.util.HashMap;

public class CopyRightNetWork {
    /**
     * 版权模块-获取版权产品服务价格
     */
    public static void GetPrice(String order_type, String dict_copyright_id, SuccessCallBack<GetPriceBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Price lookup sends no token, and the type goes under the key order_type.
        paramsMap.put("order_type", order_type);
        paramsMap.put("dict_copyright_id", dict_copyright_id);
        NetworkUtils.POST(Constant.GetPrice, paramsMap, callBack);
    }

    /**
     * 版权模块-创建订单
     */
    public static void CreateOrder(String token, String ordertype, String dict_copyright_id, String name, String applier, SuccessCallBack<CreateOrderBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        // The order type goes under the key ordertype, with no underscore, unlike order_type in
        // GetPrice; keys are sent exactly as written.
        paramsMap.put("ordertype", ordertype);
        paramsMap.put("dict_copyright_id", dict_copyright_id);
        paramsMap.put("name", name);
        paramsMap.put("applier", applier);
        NetworkUtils.POST(Constant.CreateOrder, paramsMap, callBack);
    }
}
