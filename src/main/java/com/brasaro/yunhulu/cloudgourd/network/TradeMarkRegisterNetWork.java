/*
 * Fetches the option lists used when registering a trademark: packages by code, trademark classes
 * under a parent id, and design styles by code. None sends a token; each posts a one-entry map
 * through NetworkUtils.POST without an Activity.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.SetMealSelectBean;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkTypeBean;

import java.util.HashMap;

public class TradeMarkRegisterNetWork {

    /**
     * 套餐选择
     *
     * @param code
     * @param back
     */
    public static void SetMealSelect(String code, SuccessCallBack<SetMealSelectBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        NetworkUtils.POST(Constant.SetMealSelectUrl, params, back);
    }

    /**
     * 商标类别
     *
     * @param parentid
     * @param back
     */
    public static void TradeMarkType(String parentid, SuccessCallBack<TradeMarkTypeBean> back) {
        HashMap<String, String> params = new HashMap<>();
        // Only parentid is sent, so the caller alone chooses whose child classes the
        // TradeMarkTypeBean reply holds.
        params.put("parentid", parentid);
        NetworkUtils.POST(Constant.TradeMarkType, params, back);
    }

    /**
     * 设计风格
     *
     * @param code
     * @param back
     */
    public static void tradeMarkDesignStyle(String code, SuccessCallBack<SetMealSelectBean> back) {
        // Design styles reuse SetMealSelectBean and the same code key as SetMealSelect, differing
        // only in endpoint, so a change to that bean affects both responses.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        NetworkUtils.POST(Constant.DesignStyle, params, back);
    }

}
