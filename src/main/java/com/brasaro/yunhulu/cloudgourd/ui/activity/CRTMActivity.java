/*
 * Provides the trademark service's page settings and replaces the base order creation with its own
 * request. dispatchChildCreateOrder posts the stored token, order code "A2" and the fixed index
 * "104" as dict_copyright_id. A successful reply is handed to onCreateOrderResult.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class CRTMActivity extends BaseBusActivity {

    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"sbbq_fwlc.png", "sbbq_fwjz.png", "sbbq_sxcl.png", "sbbq_cjwt.png"
                };
    }

    @Override
    protected String getIndex() {
        return "104";
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected int getBusName() {
        return R.string.trademark_copyright;
    }

    @Override
    protected String getDictKey() {
        return "dict_copyright_id";
    }

    @Override
    protected String getImgBanner() {
        return "sbbq_bannner.png";
    }

    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // String.valueOf turns whatever the preference store returns into text for the token
        // parameter.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest postRequest = OkGo.post(Constant.CreateOrder)
                                          .params("token", token);
        postRequest.params("ordertype", getOrderCode());
        // The id comes from getIndex, "104", with no user selection involved.
        postRequest.params("dict_copyright_id", getIndex());
        // Name and applier are sent as empty strings.
        postRequest.params("name", "");
        postRequest.params("applier", "");

        postRequest.execute(new DialogCallback<DataResult<String>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<String> stringDataResult) {
                onCreateOrderResult(stringDataResult);
            }

            @Override
            protected void onRequestError(DataResult<String> dataResult) {
                // The callback's own error handling runs first, then a generic request-error toast
                // is shown.
                super.onRequestError(dataResult);
                showToast(R.string.request_error);
            }
        });
    }

    @Override
    protected int getPageSource() {
        return R.string.trademark_copyright;
    }

}
