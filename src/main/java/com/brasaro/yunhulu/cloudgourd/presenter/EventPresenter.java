/*
 * Reports user events to the server for logged-in users only. Both overloads return at once when
 * LoginHelper reports no login, and the two-argument form sends an empty remark.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class EventPresenter {

    public static void sendEvent(String name, String pageSource){
        if(!LoginHelper.isLogin()){
            return;
        }
        sendEvent(name,pageSource,"");
    }
    public static void sendEvent(String name,String pageSource,String remark){
        if(!LoginHelper.isLogin()){
            return;
        }
        // The stored login token, or an empty string if none is saved, identifies the user; the
        // response is ignored, so failures go unreported.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post("https://api.company.example/consumer/eventListener/add")
                .params("name", name, new boolean[0])
                .params("pageSource", pageSource, new boolean[0])
                .params("token", token, new boolean[0])
                .params("source", "sbcx", new boolean[0])
                .params("remark", remark, new boolean[0])
                .execute(new JsonCallback<DataResult>() {
                    @Override
                    protected void onRequestSuccess(DataResult result) {
                    }
                });
    }
}
