// Stand-in for the Shanyan one-key login SDK (not served): plain stand-in. One-key login is
// unavailable here: init, number pre-fetch and the auth page all report a failure code with an
// innerDesc, so the app stays on its SMS/password login. The auth page never opens.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    /** Failure code of every call (success would be 1022 for init/pre-fetch, 1000 for the auth page). */
    public static final int CODE_UNAVAILABLE = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(CODE_UNAVAILABLE, failure());
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(CODE_UNAVAILABLE, failure());
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void setCheckBoxValue(boolean checked) {
    }

    /** The auth page can't open, so only the open listener hears back (with the failure). */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE, failure());
    }

    public void finishAuthActivity() {
        // No auth page is ever open.
    }

    private static String failure() {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", CODE_UNAVAILABLE);
            json.put("innerDesc", "一键登录不可用，请使用其他方式登录");
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
