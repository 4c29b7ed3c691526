/*
 * Wraps the user-account requests. Each static method copies its arguments into a fresh HashMap of
 * form keys and hands it to NetworkUtils.POST with an endpoint constant from Constant and the
 * caller's typed callback. No state is kept between calls. Only ModifyPassword takes an Activity
 * and uses the POST overload that receives one; the rest use the overload without one.
 */
package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.RedPackageBean;

import java.util.HashMap;

public class ConsumerInfoNetWork {
    /**
     * 获取用户基本信息
     *
     * @param token
     * @param callBack
     */
    public static void ConsumerInfo(String token, SuccessCallBack<MineInfoBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        NetworkUtils.POST(Constant.ConsumerInfo, paramsMap, callBack);
    }

    /**
     * 更新用户信息
     *
     * @param token
     * @param consumerField
     * @param consumerValue
     * @param callBack
     */
    public static void ModifyInfo(String token, String consumerField, String consumerValue, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("consumerField", consumerField);
        paramsMap.put("consumerValue", consumerValue);
        NetworkUtils.POST(Constant.ModifyInfo, paramsMap, callBack);
    }

    /**
     * 修改密码接口
     * @param token
     * @param newpassword
     * @param repassword
     * @param password
     * @param callBack
     */
    public static void ModifyPassword(Activity activity, String token, String newpassword, String repassword, String password, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        paramsMap.put("newpassword", newpassword);
        paramsMap.put("repassword", repassword);
        // The old password arrives as the parameter password but is sent under the key
        // oldpassword, in the same request as the new and repeated values.
        paramsMap.put("oldpassword", password);
        NetworkUtils.POST(activity, Constant.ModifyPassword, paramsMap, callBack);
    }


    /**
     * Overload for callers that build their own map: it is passed to POST as given, with no token
     * or other key added here, and goes to the same endpoint as ConsumerInfo(token, callBack).
     */
    public static void ConsumerInfo(HashMap<String, String> paramsMap, SuccessCallBack<MineInfoBean> callBack) {
        NetworkUtils.POST(Constant.ConsumerInfo, paramsMap, callBack);
    }


    public static void RedPackage(String token, SuccessCallBack<RedPackageBean> redPackageBeanSuccessCallBack) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("token",token);
        NetworkUtils.POST(Constant.RedPackage,paramsMap,redPackageBeanSuccessCallBack);
    }
}
