/*
 * Supplies fixed values to BaseBusActivity: banner zlpjbg_banner.png, order code "B2", index "33",
 * the patent_evaluate_report string for name and page source, and four tabs. Order creation
 * happens in this class. dispatchChildCreateOrder posts the order and hands the server result to
 * onCreateOrderResult, while allowParentCreateOrder returns false.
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
 * 专利价值评估报告
 *
 */

public class PEvaluateReportActivity extends BaseBusActivity {

    @Override
    protected String getImgBanner() {
        return "zlpjbg_banner.png";
    }

    @Override
    protected String getOrderCode() {
        return "B2";
    }

    @Override
    protected String getIndex() {
        // Sent as the dict_buz_id value when an order is created, giving dict_buz_id=33.
        return "33";
    }

    @Override
    protected int getBusName() {
        return R.string.patent_evaluate_report;
    }

    @Override
    protected int getPageSource() {
        return R.string.patent_evaluate_report;
    }

    @Override
    protected String getDictKey() {
        return "dict_buz_id";
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"zlpjbg_fwlc.png", "zlpjbg_fwjz.png", "zlpjbg_sxcl.png", "zlpjbg_cjwt.png"};
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // An empty string is passed as the default when no token is stored.
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // The callback is built with this activity as its context. patent_name and description are
        // always sent empty.
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", getOrderCode())
                .params(getDictKey(), getIndex())
                .params("patent_name", "")
                .params("description", "")
                .execute(new DialogCallback<DataResult<String>>(PEvaluateReportActivity.this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        onCreateOrderResult(result);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        // The error path runs the callback's base handling first and then shows
                        // R.string.request_error.
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Always false; orders for this screen go through dispatchChildCreateOrder.
     */
    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }
}
