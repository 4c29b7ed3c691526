/*
 * Shows the patent right recovery service page and lets the user pick one of two options,
 * tv_invent or tv_appear, held in index as the code "22" or "23". A tap restyles both buttons and
 * starts the base price fetch, and getIndex hands the chosen code to the base class. This class
 * builds the order itself: dispatchChildCreateOrder posts the token, order type "B2" and the
 * chosen code under the dict_buz_id key, then passes a successful result to onCreateOrderResult.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * Description: 专利权利恢复服务
 */
public class PRightRecoverActivity extends BaseBusActivity {

    @BindView(R.id.tv_invent)
    TextView     tvInvent;
    @BindView(R.id.tv_appear)
    TextView     tvAppear;
    /**
     * Starts at "22", the tv_invent option, until the user taps the other button.
     */
    private String index = "22";

    @OnClick({R.id.tv_invent, R.id.tv_appear})
    public void onViewClicked(View view) {
        // Any other id falls through and changes nothing. Tapping the button that is already
        // chosen still restyles both buttons and fetches the price again.
        switch (view.getId()) {
            case R.id.tv_invent:
                index = "22";
                updateCheckStatus();
                break;
            case R.id.tv_appear:
                index = "23";
                updateCheckStatus();
                break;
        }
    }

    /** 按当前选中的类型刷新按钮样式并重新获取价格 */
    private void updateCheckStatus() {
        // Any index other than "22" styles tv_appear as chosen. For example, after a tap on
        // tv_appear, index is "23", so tv_appear gets the filled blue background with white text
        // and tv_invent gets the blue outline with blue text.
        if ("22".equals(index)) {
            tvInvent.setBackground(ContextCompat.getDrawable(this,
                                                             R.drawable.round_border_bg_blue));
            tvInvent.setTextColor(getResources().getColor(R.color.white));
            tvAppear.setBackground(ContextCompat.getDrawable(this,
                                                             R.drawable.round_border_stroke_blue));
            tvAppear.setTextColor(getResources().getColor(R.color.blue_bg));
        } else {
            tvInvent.setBackground(ContextCompat.getDrawable(this,
                                                             R.drawable.round_border_stroke_blue));
            tvInvent.setTextColor(getResources().getColor(R.color.blue_bg));
            tvAppear.setBackground(ContextCompat.getDrawable(this,
                                                             R.drawable.round_border_bg_blue));
            tvAppear.setTextColor(getResources().getColor(R.color.white));
        }
        // Runs after index is set, so getIndex already returns the new code while the price is
        // fetched.
        baseGetPrice();
    }

    @Override
    protected String[] getTitles() {
        // Four tab titles, and getImgs also returns four entries; keep the two arrays the same
        // length when adding a tab.
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }

    @Override
    protected String getIndex() {
        return index;
    }

    @Override
    protected int getPageSource() {
        // The same string resource that getBusName returns.
        return R.string.patent_right_recovery;
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"zlqlhf_fwlc.png", "zlqlhf_fwjz.png",
                "zlqlhf_sxcl.png", "zlqlhf_cjwt.png"};
    }

    @Override
    protected String getOrderCode() {
        return "B2";
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // Reads the token from preferences with an empty default and sends it as it is.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // The selected code is sent under the key from getDictKey; patent_name and description are
        // sent empty.
        PostRequest<DataResult<String>> postRequest =
                OkGo.<DataResult<String>>post(Constant.CreateOrder).params("token", token).params(
                        "ordertype", getOrderCode()).params(
                        getDictKey(), getIndex()).params("patent_name", "").params("description", "");
        postRequest.execute(new DialogCallback<DataResult<String>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<String> data) {
                onCreateOrderResult(data);
            }

            @Override
            protected void onRequestError(DataResult<String> data) {
                // The base error handling runs before the toast.
                super.onRequestError(data);
                showToast(R.string.request_error);
            }
        });
    }

    @Override
    protected boolean allowParentCreateOrder() {
        // Returns false; the order request for this page is built in dispatchChildCreateOrder.
        return false;
    }

    @Override
    protected String getImgBanner() {
        return "zlqlhf_banner.png";
    }

    @Override
    protected int getLayoutResId() {
        // This layout must contain tv_invent and tv_appear, because the binding throws when either
        // one is missing.
        return R.layout.layout_p_invalid_anser;
    }

    @Override
    protected int getBusName() {
        return R.string.patent_right_recovery;
    }

    @Override
    protected String getDictKey() {
        return "dict_buz_id";
    }
}
