/*
 * Queries the signing-seal service with the stored token. One request asks whether a seal password
 * has been set. The other checks a password, which is sent as its MD5 value rather than as plain
 * text.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.MD5Utils;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class QybModel {
    // 是否设置过签约宝印章
    public void checkQybPwd(JsonCallback<DataResult> callback) {
        // The token is read on every call, so a token saved after the model was created is still
        // used.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.CheckSignaturePwd)
                .params("token", token)
                .execute(callback);
    }

    // 验证印章密码
    public void checkSealInfo(String password, JsonCallback<DataResult> callback) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post(Constant.GetSealImage)
                .params("token", token)
                .params("password", MD5Utils.getMd5Value(password))
                .execute(callback);
    }

}
