/*
 * Starts Alipay or WeChat Pay for a prepared payment string and turns each result callback into
 * toasts, tracking and navigation on the calling activity. Order payments finish the activity and
 * open a result screen with the order type and number as extras. That screen is PaySuccessActivity
 * unless the caller gives another class. The quick-payment variants only finish the activity.
 * Every success fires the TRACK_PAY event, and WeChat successes also send a UMeng pay event with
 * the stored user phone. Alipay is built per call and run with doPay, while WeChat Pay goes
 * through WXPay.init before its shared instance is used.
 */
package com.brasaro.yunhulu.cloudgourd.pay;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.helper.UMengHelper;
import com.brasaro.yunhulu.cloudgourd.helper.TrackHelper;
import com.brasaro.yunhulu.cloudgourd.pay.alipay.Alipay;
import com.brasaro.yunhulu.cloudgourd.pay.wxpay.WXPay;
import com.brasaro.yunhulu.cloudgourd.ui.activity.PaySuccessActivity;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class Pay {

    /**
     * 支付宝支付
     */
    public static void doAlipay(final Activity activity, String info, final String orderType, final String orderNumber, final String orderPrice) {
        // Passes a null result class, so a successful payment opens PaySuccessActivity.
        doAlipay(activity, info, orderType, orderNumber, orderPrice, null);
    }

    public static void doAlipay(final Activity activity, String info, final String orderType, final String orderNumber, final String orderPrice, Class activityClass) {
        // The order type code becomes a display name through OrderDetailUtils before reaching
        // Alipay. The info string is passed through as given.
        Alipay alipay = new Alipay(activity, info, orderNumber, orderPrice, OrderDetailUtils.getOrderTypeName(orderType), new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                // The paying activity finishes before the result screen starts, so going back from
                // that screen does not return to the payment page.
                activity.finish();
                Intent intent = new Intent();
                intent.putExtra("OrderType", orderType);
                intent.putExtra("OrderNumber", orderNumber);
                // Callers can pass activityClass to use their own result screen; null falls back
                // to PaySuccessActivity.
                if (activityClass != null) {
                    intent.setClass(activity, activityClass);
                } else {
                    intent.setClass(activity, PaySuccessActivity.class);
                }
                activity.startActivity(intent);
            }

            @Override
            public void onDealing() {
                // A pending result only shows a "processing" toast and leaves the activity open.
                Toast.makeText(activity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 get specific messages: result parse error, payment code failure and
                // network error. Any other code shows a generic payment error.
                switch (error_code) {
                    case 2:
                        Toast.makeText(activity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(activity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        // Payment starts only here; the callback built above receives its result.
        alipay.doPay();
    }

    /**
     * 微信支付
     */
    public static void doWXPay(final Activity activity, String info, final String orderType, final String orderNumber, final String orderPrice) {
        doWXPay(activity, info, orderType, orderNumber, orderPrice , null);
    }

    public static void doWXPay(final Activity activity, String info, final String orderType, final String orderNumber, final String orderPrice , Class activityClass ) {
        // init runs on every call with the current activity, before getInstance is used for this
        // payment.
        WXPay.init(activity, "WECHAT_APP_ID");
        WXPay.getInstance().doPay(info, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();
                Intent intent = new Intent();
                intent.putExtra("OrderType", orderType);
                intent.putExtra("OrderNumber", orderNumber);
                if(activityClass != null){
                    intent.setClass(activity, activityClass);
                }else{
                    intent.setClass(activity, PaySuccessActivity.class);
                }
                activity.startActivity(intent);
                // The phone is read from preferences with an empty-string default, so the UMeng
                // event still goes out for a user with no stored phone.
                String userPhone = String.valueOf(PreferencesUtils.get("user_phone", ""));
                UMengHelper.successPayEvent(activity, userPhone, orderNumber, OrderDetailUtils.getOrderTypeName(orderType), orderPrice);
            }

            @Override
            public void onError(int error_code) {
                // Codes 1 to 3 map to WeChat missing or outdated, bad parameters, and payment
                // failure. Any other code shows nothing, unlike the Alipay handler.
                switch (error_code) {
                    case 2:
                        Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 支付宝支付-快捷支付
     */
    public static void doAlipay(final Activity activity, String result, final String rechargeMoney) {
        // Quick payment has no order. The order number is null, the type name is fixed to "快捷支付"
        // (quick payment) and rechargeMoney is the amount.
        Alipay alipay = new Alipay(activity, result, null, rechargeMoney, "快捷支付", new Alipay.AlipayResultCallBack() {
            @Override
            public void onSuccess() {
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                // This only closes the activity; no result screen opens for quick payment.
                activity.finish();
            }

            @Override
            public void onDealing() {
                Toast.makeText(activity, "支付处理中...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 2:
                        Toast.makeText(activity, "支付错误:支付码支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败:网络连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "支付失败:支付结果解析错误", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(activity, "支付错误", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
        alipay.doPay();
    }

    /**
     * 微信支付-快捷支付
     */
    public static void doWXPay(final Activity activity, String result, final String rechargeMoney) {
        WXPay.init(activity, "WECHAT_APP_ID");
        WXPay.getInstance().doPay(result, new WXPay.WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                String userPhone = String.valueOf(PreferencesUtils.get("user_phone", ""));
                // Sends the literal "order_null" as the order number and "快捷支付" as the type name,
                // since this path has no order.
                UMengHelper.successPayEvent(activity, userPhone, "order_null", "快捷支付", rechargeMoney);
                TrackHelper.dyTrackEvent(Constant.TRACK_PAY);
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

            @Override
            public void onError(int error_code) {
                switch (error_code) {
                    case 2:
                        Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(activity, "未安装微信或微信版本过低", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
