/*
 * Builds verification-code requests to the auth service with OkGo. One GET returns the image code
 * as a Bitmap, and four POSTs request SMS codes: for login, for an older endpoint, for password
 * reset and for account cancellation. The methods keep no state and pass each response straight to
 * the caller's callback. The SMS requests share one shape: serialNum, a fixed source value, and
 * verifyCode only when it is non-empty. The reset and cancellation requests also read the stored
 * token at call time.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.GourdApplication;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class AuthModel {
    // 获取图形验证码
    public void getVerifyImgCode(String phone, String serialNum, BitmapCallback callback) {
        // Width and height are sent as pixel values that ViewUtils.dp2px derives from 190 by 80
        // dp. The empty boolean array fills OkGo's varargs replace flag with no values, so the
        // library default applies.
        OkGo.<Bitmap>get("https://auth.service.example/consumer/getVerifyImage")
                .params("phone", phone, new boolean[0])
                .params("width", ViewUtils.dp2px(GourdApplication.getContext(), 190.0F), new boolean[0])
                .params("height", ViewUtils.dp2px(GourdApplication.getContext(), 80.0F), new boolean[0])
                .params("serialNum", serialNum, new boolean[0])
                .execute(callback);
    }

    // 获取短信验证码 - 登录
    public void sendSmsCode(String phone, String serialNum, String verifyCode, JsonCallback<DataResult> callback) {
        PostRequest<DataResult> request = OkGo.<DataResult>post("https://auth.service.example/consumer/sendLoginSmsCode")
                .params("phone", phone, new boolean[0])
                .params("serialNum", serialNum, new boolean[0])
                .params("source", "sbcx", new boolean[0]);
        // TextUtils.isEmpty is true for both null and "", so a missing image code leaves the
        // verifyCode field out entirely instead of sending it empty.
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verifyCode", verifyCode, new boolean[0]);
        }
        request.execute(callback);
    }

    // 获取短信验证码(旧)
    public void sendSmsCodeOld(String phone, String serialNum, String verifyCode, JsonCallback<DataResult> callback) {
        PostRequest<DataResult> request = OkGo.<DataResult>post("https://auth.service.example/consumer/sendNewSmsVerifyCode")
                .params("phone", phone, new boolean[0])
                .params("serialNum", serialNum, new boolean[0])
                .params("source", "sbcx", new boolean[0]);
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verifyCode", verifyCode, new boolean[0]);
        }
        request.execute(callback);
    }

    // 获取短信验证码 - 忘记密码
    public void sendForgetPwdSmsCode(String phone, String serialNum, String verifyCode, JsonCallback<DataResult> callback) {
        // The token is read on every call, so a token saved after login is picked up.
        // String.valueOf would turn a null lookup result into the text "null".
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        PostRequest<DataResult> request = OkGo.<DataResult>post("https://auth.service.example/consumer/sendForgetSmsCode")
                .params("token", token, new boolean[0])
                .params("phone", phone, new boolean[0])
                .params("serialNum", serialNum, new boolean[0])
                .params("source", "sbcx", new boolean[0]);
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verifyCode", verifyCode, new boolean[0]);
        }
        request.execute(callback);
    }

    //获取短信验证码 - 账号注销
    public void sendSmsCodeLogoff(String phone, String serialNum, String verifyCode, JsonCallback<DataResult> callback) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // The phone argument is accepted here but not sent. Only token, serialNum, source and the
        // optional verifyCode go out.
        PostRequest<DataResult> request = OkGo.<DataResult>post("https://auth.service.example/consumer/sendCancellationVerifyCode")
                .params("token", token, new boolean[0])
                .params("serialNum", serialNum, new boolean[0])
                .params("source", "sbcx", new boolean[0]);
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verifyCode", verifyCode, new boolean[0]);
        }
        request.execute(callback);
    }

}
