/*
 * Posts the device IMEI, with platform 0 and source "sbcx", to the install endpoint and ignores
 * the response.
 */
package com.brasaro.yunhulu.cloudgourd.presenter;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;

public class ZhihuInstallPresenter extends BasePresenter {
    public void install(String imei) {
        OkGo.<DataResult>post(Constant.ZhihuInstall)
                .params("imei", imei)
                .params("platform", 0)
                .params("source", "sbcx")
                .execute(new JsonCallback<DataResult>() {
                    // Success is ignored; errors get only JsonCallback's own handling, since
                    // onRequestError is not overridden.
                    @Override
                    protected void onRequestSuccess(DataResult result) {

                    }
                });
    }

    /**
     * Left empty: the install request carries no tag, so OkGo has nothing to cancel by tag.
     */
    @Override
    public void cancel() {

    }
}
