/*
 * Declares the Model side of the live-push screen: each request takes a JsonCallback typed to its
 * own DataResult payload, and onDestroy is the teardown hook.
 */
package com.brasaro.yunhulu.cloudgourd.mvp.contract;

import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.bean.CreateLiveBean;
import com.brasaro.yunhulu.cloudgourd.bean.EndLiveBean;
import com.brasaro.yunhulu.cloudgourd.bean.MineInfo;
import com.brasaro.yunhulu.cloudgourd.bean.ShowLiveBean;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;

/**
 * 主播推流页的数据接口
 */
public interface CameraPushMainAContract {

    interface Model {
        void onDestroy();

        void reqCheckLive(JsonCallback<DataResult<String>> callback);

        /**
         * Only reqShowLive and reqEndLive take a liveInfoId; the other requests take only a
         * callback.
         */
        void reqShowLive(String liveInfoId, JsonCallback<DataResult<ShowLiveBean>> callback);

        void reqCreateLive(JsonCallback<DataResult<CreateLiveBean>> callback);

        void reqEndLive(String liveInfoId, JsonCallback<DataResult<EndLiveBean>> callback);

        void reqUserInfo(JsonCallback<DataResult<MineInfo>> callback);
    }
}
