/*
 * Implements the live-streaming contract's model by posting token-carrying requests to the
 * live-room API. The requests check for a live session, show one by id, create a room, end a room,
 * and fetch the user's info. Four of the five requests are tagged with this instance, so onDestroy
 * can cancel them together. Each result goes straight to the caller's callback.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.model;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.cloudgourd.bean.CreateLiveBean;
import com.brasaro.yunhulu.cloudgourd.bean.EndLiveBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.ShowLiveBean;
import com.brasaro.yunhulu.cloudgourd.mvp.contract.CameraPushMainAContract;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CameraPushMainAModel implements CameraPushMainAContract.Model {
    /**
     * The token is read once, when the model is constructed. A token stored later is not seen by
     * this instance, so create a new model after the user logs in again.
     */
    private String token = StringUtils.toString(PreferencesUtils.get("token", ""));

    @Override
    public void onDestroy() {
        // Cancels every in-flight request tagged with this object, so their callbacks no longer
        // fire after the owner is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void reqCheckLive(JsonCallback<DataResult<String>> callback) {
        OkGo.<DataResult<String>>post("https://api.service.example//live/liveInfo/checkLive")
                .tag(this)
                .params("token", token)
                .execute(callback);
    }

    @Override
    public void reqShowLive(String liveInfoId, JsonCallback<DataResult<ShowLiveBean>> callback) {
        OkGo.<DataResult<ShowLiveBean>>post("https://api.service.example/live/liveInfo/showLive")
                .tag(this)
                .params("token", token)
                .params("liveInfoId",liveInfoId)
                .execute(callback);
    }

    @Override
    public void reqCreateLive(JsonCallback<DataResult<CreateLiveBean>> callback) {
        OkGo.<DataResult<CreateLiveBean>>post("https://api.service.example/live/liveInfo/createLiveRoom")
                .tag(this)
                .params("token", token)
                .execute(callback);
    }

    @Override
    public void reqEndLive(String liveInfoId, JsonCallback<DataResult<EndLiveBean>> callback) {
        // This request carries no tag, so onDestroy does not cancel it and it keeps running after
        // the model is destroyed.
        OkGo.<DataResult<EndLiveBean>>post("https://api.service.example/live/liveInfo/endLiveRoom")
                .params("token",token)
                .params("liveInfoId",liveInfoId)
                .execute(callback);
    }

    @Override
    public void reqUserInfo(JsonCallback<DataResult<MineInfo>> callback) {
        OkGo.<DataResult<MineInfo>>post(Constant.ConsumerInfo)
                .tag(this)
                .params("token",token)
                .execute(callback);
    }
}
