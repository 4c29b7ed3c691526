/*
 * Sends a tracking action to Constant.TRACK_DY as a POST with the stored token and device id and
 * fixed source and os values. The public entry point sends nothing when no device id is stored,
 * and it reports the outcome only to standard output.
 */
package com.brasaro.yunhulu.business.helper;

import android.text.TextUtils;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.BaseRequestBean;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.NetworkUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class TrackHelper {
    private static final String TAG = "LoginHelper";

    private static void dyTrackExecute(String actionType,
                                     SuccessCallBack<BaseRequestBean> callBack) {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        // The oaid parameter is filled from the preference stored under the "IMEI" key.
        params.put("oaid", StringUtils.toString(PreferencesUtils.get("IMEI", "")));
        params.put("source", "sbcx");
        params.put("actionType", actionType);
        // The os value is always sent as "0".
        params.put("os", "0");

        NetworkUtils.POST(Constant.TRACK_DY, params, callBack);

    }

    public static void dyTrackEventNoHeader(String actionType) {
        // With no stored device id the method returns early and no request is made.
        if(TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("IMEI", "")))){
            return;
        }

        SuccessCallBack<BaseRequestBean> callBack = new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean t) {
                // Only a successful result is logged; a response with isSucc false prints nothing.
                boolean isSucc = t.isSucc();

                if(isSucc){
                    System.out.println("抖音Track成功-single");
                }
            }

            @Override
            public void onFailure(RespondBean t) {
                System.out.println("抖音Track失败！");
            }
        };

        dyTrackExecute(actionType, callBack);

    }
}
