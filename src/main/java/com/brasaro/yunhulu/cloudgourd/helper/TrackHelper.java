/*
 * Sends tracking events by POST through NetworkUtils. dyTrackEvent returns early when no IMEI is
 * stored. Otherwise dyTrackExecute builds the parameters from stored token, IMEI and ANDROID_ID
 * values plus fixed fields. Both callbacks only print to standard output.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.text.TextUtils;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.network.NetworkUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.HashMap;

public class TrackHelper {
    private static final String TAG = "LoginHelper";

    /**
     * The stored IMEI value is sent under the oaid key. Stored values pass through
     * StringUtils.toString before they are added.
     */
    private static void dyTrackExecute(String action, SuccessCallBack<BaseRequestBean> trackCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", StringUtils.toString(PreferencesUtils.get("token", "")));
        params.put("oaid", StringUtils.toString(PreferencesUtils.get("IMEI", "")));
        params.put("source", "sbcx");
        params.put("actionType", action);
        params.put("os", "0");
        params.put("sbgy", "1");
        params.put("android_id", StringUtils.toString(PreferencesUtils.get("ANDROID_ID", "")));
        params.put("package_name", "com.yungourd.TradeMarkSearch");
        System.out.println("=========dyTrackExecute==============");
        NetworkUtils.POST(Constant.TRACK_DY, params, trackCallBack);
    }

    public static void dyTrackEvent(String action) {
        // Nothing is sent when the stored IMEI is empty.
        if (TextUtils.isEmpty(StringUtils.toString(PreferencesUtils.get("IMEI", "")))) {
            return;
        }
        dyTrackExecute(action, new SuccessCallBack<BaseRequestBean>() {
            @Override
            public void onSuccess(BaseRequestBean baseRequestBean) {
                // A success message is printed only when isSucc is true; otherwise nothing is
                // printed.
                if (baseRequestBean.isSucc()) {
                    System.out.println("抖音Track成功-main！");
                }
            }

            @Override
            public void onFailure(RespondBean respondBean) {
                System.out.println("抖音Track失败！");
            }
        });
    }
}
