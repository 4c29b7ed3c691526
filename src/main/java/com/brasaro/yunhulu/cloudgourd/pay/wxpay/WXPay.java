package com.brasaro.yunhulu.cloudgourd.pay.wxpay;

import android.content.Context;

/**
 * WeChat pay. Plain stand-in: the WeChat SDK is not served, so no payment can be made here and
 * doPay always reports NO_OR_LOW_WX (WeChat not installed or too old) to its caller.
 */
public class WXPay {
    // Error codes of WXPayResultCallBack.onError, as the callers read them.
    public static final int NO_OR_LOW_WX = 1;
    public static final int ERROR_PAY_PARAM = 2;
    public static final int ERROR_PAY = 3;

    private static WXPay instance;
    private final String appId;

    private WXPay(String appId) {
        this.appId = appId;
    }

    public static void init(Context context, String wxAppId) {
        instance = new WXPay(wxAppId);
    }

    public static WXPay getInstance() {
        return instance;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        if (callback != null) callback.onError(NO_OR_LOW_WX);
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int error_code);

        void onCancel();
    }
}
