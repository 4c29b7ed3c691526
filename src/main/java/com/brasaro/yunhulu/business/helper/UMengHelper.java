/*
 * Sets up Umeng analytics with the channel from ChannelHelper and reports register, login and
 * payment events. Each report sends a named event with parameters, then a numbered custom event
 * with no parameters. The userid parameter is masked with PhoneUtils.hideNumberLine when it passes
 * PhoneFormatCheckUtils.isPhoneLegal and is sent unchanged otherwise. A device info event is sent
 * at most once, guarded by a stored preference flag.
 */
package com.brasaro.yunhulu.business.helper;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brasaro.yunhulu.business.GourdApplication;
import com.brasaro.yunhulu.business.utils.PhoneFormatCheckUtils;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;
import java.util.Map;

public class UMengHelper {

    private static final String TAG = UMengHelper.class.getSimpleName();

    public static void init(Context context) {
        //友盟统计
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(context));
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, "");
        // AUTO lets the SDK collect page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(true);
        // Runs after init so the SDK is ready when the device event is sent.
        sendDevInfoEvent(context);
    }

    /**
     * 用户注册
     *
     * @param context 上下文
     * @param phone   手机号码
     */
    public static void registerEvent(Context context, String phone) {
        Map<String, String> params = new HashMap<String, String>();
        //合法手机号码脱敏后上报，否则原样上报
        if (!TextUtils.isEmpty(phone) && PhoneFormatCheckUtils.isPhoneLegal(phone))
            params.put("userid", PhoneUtils.hideNumberLine(phone));
        else
            params.put("userid", phone);
        // Each registration is reported under "__register" with the userid, and again as the
        // parameterless "__cust_event_1".
        MobclickAgent.onEvent(context, "__register", params);
        String event_type = "__cust_event_1";
        MobclickAgent.onEvent(context, event_type);
    }

    /**
     * 用户登录
     *
     * @param context 上下文
     * @param phone   手机号码
     */
    public static void loginEvent(Context context, String phone) {
        Map<String, String> params = new HashMap<String, String>();
        //合法手机号码脱敏后上报，否则原样上报
        if (!TextUtils.isEmpty(phone) && PhoneFormatCheckUtils.isPhoneLegal(phone))
            params.put("userid", PhoneUtils.hideNumberLine(phone));
        else
            params.put("userid", phone);
        // Login is paired with "__cust_event_2" in the same way.
        MobclickAgent.onEvent(context, "__login", params);
        String event_type = "__cust_event_2";
        MobclickAgent.onEvent(context, event_type);
    }

    /**
     * 发起支付
     *
     * @param context          上下文
     * @param userid           用户id
     * @param orderId          订单id
     * @param paymentItem      支付项目
     * @param paymentTotalFees 支付总价格
     */
    public static void beginPayEvent(Context context, String userid, String orderId, String paymentItem, String paymentTotalFees) {
        // The order id, item and amount are put into the map unchanged, with no validation.
        Map<String, String> params = new HashMap<String, String>();

        //合法手机号码脱敏后上报，否则原样上报
        if (!TextUtils.isEmpty(userid) && PhoneFormatCheckUtils.isPhoneLegal(userid))
            params.put("userid", PhoneUtils.hideNumberLine(userid));
        else
            params.put("userid", userid);

        //订单ID
        params.put("orderid", orderId);

        //商品名称/类别
        params.put("item", paymentItem);

        //消费金额
        params.put("amount", paymentTotalFees);

        // Payment submission is paired with "__cust_event_3".
        MobclickAgent.onEvent(context, "__submit_payment", params);
        String event_type = "__cust_event_3";
        MobclickAgent.onEvent(context, event_type);
    }

    /**
     * 支付结束，确认结果后
     *
     * @param context          上下文
     * @param userid           用户id
     * @param orderId          订单id
     * @param paymentItem      支付项目
     * @param paymentTotalFees 支付总价格
     */
    public static void successPayEvent(Context context, String userid, String orderId, String paymentItem, String paymentTotalFees) {
        Map<String, String> params = new HashMap<String, String>();

        //合法手机号码脱敏后上报，否则原样上报
        if (!TextUtils.isEmpty(userid) && PhoneFormatCheckUtils.isPhoneLegal(userid))
            params.put("userid", PhoneUtils.hideNumberLine(userid));
        else
            params.put("userid", userid);

        //订单ID
        params.put("orderid", orderId);

        //商品名称/类别
        params.put("item", paymentItem);

        //消费金额
        params.put("amount", paymentTotalFees);

        // Payment completion is paired with "__cust_event_4".
        MobclickAgent.onEvent(context, "__finish_payment", params);
        String event_type = "__cust_event_4";
        MobclickAgent.onEvent(context, event_type);
    }

    /**
     * 发送发起支付事件
     *
     * @param paymentItem      支付项目
     * @param orderId          订单id
     * @param paymentTotalFees 支付总价格
     */
    public static void sendBeginPayEvent(String paymentItem, String orderId, String paymentTotalFees) {
        // String.valueOf turns whatever is stored into text, and a missing phone becomes the
        // default "".
        String userid = String.valueOf(PreferencesUtils.get("user_phone", ""));

        //发起支付事件
        UMengHelper.beginPayEvent(GourdApplication.getContext(), userid, orderId, paymentItem, String.valueOf(paymentTotalFees));
    }

    /**
     * 设备信息
     */
    public static void sendDevInfoEvent(Context context) {
        // The stored flag is cast to boolean, so the preference must hold a Boolean.
        boolean sent_dev_info = (boolean) PreferencesUtils.get("pref_tm_device_info", false);
        if (!sent_dev_info) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("cpu_abi", Build.CPU_ABI);
            // The map is not sent as parameters; its toString is appended to the brand as the
            // label, e.g. BRAND-{cpu_abi=arm64-v8a}.
            MobclickAgent.onEvent(context, "device_info", Build.BRAND + "-" + params);
            // Setting the flag after sending makes later init calls skip this event.
            PreferencesUtils.put("pref_tm_device_info", true);
        }
    }
}
