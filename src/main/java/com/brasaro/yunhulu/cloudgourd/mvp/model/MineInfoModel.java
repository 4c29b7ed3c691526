/*
 * Posts two token-carrying requests for account data. One fetches the chat-service credentials for
 * a given token, and the other fetches the red-packet amount using the stored token.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.EasemobConsumerInfo;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 获取个人信息
 */
public class MineInfoModel {
    /**
     * Takes the token as an argument instead of reading preferences, so a caller can pass a token
     * it has just received.
     */
    public void easeMobInfo(String token, JsonCallback<DataResult<EasemobConsumerInfo>> callback){
        OkGo.<DataResult<EasemobConsumerInfo>>post("https://api.service.example/consumer/getEasemobConsumer")
                .params("token",token)
                .execute(callback);
    }

    // 查询红包金额
    public void redPackage(JsonCallback<DataResult<Integer>> callback) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<Integer>>post(Constant.RedPackage)
                .params("token",token)
                .execute(callback);
    }

}
