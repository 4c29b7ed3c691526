package com.brasaro.yunhulu.cloudgourd.network;

import android.app.Activity;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.InviteCustomerBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipInfoBean;
import com.brasaro.yunhulu.cloudgourd.bean.VipLevelBean;

import java.util.HashMap;

/**
 * Request builders for membership endpoints, all through this package's NetworkUtils; VipPay and
 * UpdateVipInfo pass it an Activity.
 */
public class VipNetWork {

    /**
     * 会员等级
     *
     * @param callBack
     */
    public static void VipLevel(SuccessCallBack<VipLevelBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        // Sent with an empty map, so no token is included.
        NetworkUtils.POST(Constant.VipLevel, params, callBack);
    }

    /**
     * 会员支付
     *
     * @param activity
     * @param token
     * @param channel
     * @param vip_id
     * @param invoice_id
     * @param callBack
     */
    public static void VipPay(Activity activity, String token, String channel, String vip_id, String invoice_id, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("channel", channel);
        params.put("vip_id", vip_id);
        // invoice_id is sent as given, including null, when the caller has none.
        params.put("invoice_id", invoice_id);
        // source is a fixed constant added to every payment request, and callers cannot change it.
        params.put("source", "sbcx");
        NetworkUtils.POST(activity, Constant.VipPay, params, callBack);
    }

    /**
     * 个人信息
     *
     * @param token
     * @param back
     */
    public static void VipInfo(String token, SuccessCallBack<VipInfoBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        NetworkUtils.POST(Constant.VipInfo, params, back);
    }

    /**
     * 更新个人信息
     *
     * @param activity
     * @param token
     * @param fullname
     * @param company
     * @param address
     * @param back
     */
    public static void UpdateVipInfo(Activity activity, String token, String fullname, String company, String address, SuccessCallBack<BaseRequestBean> back) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("fullname", fullname);
        params.put("company", company);
        params.put("address", address);
        NetworkUtils.POST(activity, Constant.UpdateVipInfo, params, back);
    }

    /**
     * 邀请客户
     *
     * @param token
     * @param cellphone
     * @param callBack
     */
    public static void InviteCustomer(String token, String cellphone, SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        // The cellphone argument is sent under the key "phones". It passes through as one string,
        // with no splitting or validation here.
        params.put("phones", cellphone);
        NetworkUtils.POST(Constant.InviteCustomer, params, callBack);
    }

    /**
     * 获取邀请客户
     *
     * @param token
     * @param page
     * @param rows
     * @param callBack
     */
    public static void GetInviteCustomer(String token, String page, String rows, SuccessCallBack<InviteCustomerBean> callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("page", page);
        params.put("rows", rows);
        NetworkUtils.POST(Constant.GetCustomer, params, callBack);
    }

}
