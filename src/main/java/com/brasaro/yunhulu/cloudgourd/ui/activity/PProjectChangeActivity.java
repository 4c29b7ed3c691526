/*
 * Configures the shared business-service screen for a single fixed service with dictionary id "24"
 * and no selectable options. It supplies the banner, titles and images, and it builds its own
 * order request from the stored token, code "B2" and id "24". Success goes to onCreateOrderResult,
 * and failure shows an error toast.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 专利项目变更
 */
public class PProjectChangeActivity extends BaseBusActivity {

    @Override
    protected String getImgBanner() {
        return "zlzlxmbg_banner.png";
    }

    @Override
    protected String[] getTitles() {
        // Four topics, matched by position to the four image names in getImgs.
        return new String[]{"服务流程", "服务价值","所需材料", "常见问题"};
    }

    @Override
    protected String getIndex() {
        // Fixed id, so each order from this screen posts dict_buz_id=24.
        return "24";
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"zlzlxmbg_fwlc.png", "zlzlxmbg_fwjz.png","zlzlxmbg_sxcl.png", "zlzlxmbg_cjwt.png"};
    }

    @Override
    protected String getOrderCode() {
        // Same ordertype as the other screens; the dictionary id distinguishes the service.
        return "B2";
    }

    @Override
    protected String getDictKey() {
        return "dict_buz_id";
    }

    @Override
    protected int getBusName() {
        return R.string.patent_project_change;
    }

    @Override
    protected int getPageSource() {
        return R.string.patent_project_change;
    }

    @Override
    protected boolean allowParentCreateOrder() {
        // False means dispatchChildCreateOrder below creates the order.
        return false;
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // Uses an empty token when none is stored.
        String uid = String.valueOf(PreferencesUtils.get("token", ""));
        // patent_name and description are posted as empty strings, and each empty boolean array
        // supplies no replace flag.
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", uid, new boolean[0])
                .params("ordertype", getOrderCode(), new boolean[0])
                .params(getDictKey(), getIndex(), new boolean[0])
                .params("patent_name", "", new boolean[0])
                .params("description", "", new boolean[0])
                .execute(new DialogCallback<DataResult<String>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        PProjectChangeActivity.this.onCreateOrderResult(result);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // The generic error toast follows the callback's default error handling.
                        PProjectChangeActivity.this.showToast(R.string.request_error);
                    }
                });
    }
}
