/*
 * Sends system-information requests: fetching an entry by code, switching an entry on or off by
 * dict_id, and loading company addresses. Each method builds a HashMap and posts it through
 * NetworkUtils.POST with an endpoint constant and a callback, without an Activity.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.CompanyAddressBean;

import java.util.HashMap;

public class SystemNetWork {

    /**
     * 系统信息
     *
     * @param token
     * @param code
     * @param back
     */
    public static void GetSystemInfo(String token, String code, SuccessCallBack<BaseRequestBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("code", code);
        NetworkUtils.POST(Constant.GetSystemInfo, params, back);
    }

    /**
     * 公司地址
     *
     * @param back
     */
    public static void CompanyAddress(SuccessCallBack<CompanyAddressBean> back) {
        // The map is empty but still created and passed, so this request carries no token or other
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        NetworkUtils.POST(Constant.CompanyAddress, params, back);
    }

    /**
     * 开通系统信息
     *
     * @param token
     * @param dict_id
     * @param back
     */
    public static void OpenSystemInfo(String token, String dict_id, SuccessCallBack<BaseRequestBean> back) {
        // OpenSystemInfo and CloseSystemInfo send identical token and dict_id pairs; only the
        // endpoint constant tells them apart, so swapping the constants would invert the action.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dict_id", dict_id);
        NetworkUtils.POST(Constant.OpenSystemInfo, params, back);
    }

    /**
     * 关闭系统信息
     *
     * @param token
     * @param dict_id
     * @param back
     */
    public static void CloseSystemInfo(String token, String dict_id, SuccessCallBack<BaseRequestBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("dict_id", dict_id);
        NetworkUtils.POST(Constant.CloseSystemInfo, params, back);
    }
}
