/*
 * Lets the user choose between two options on a BaseBusActivity screen and carries the choice as
 * the order index. Tapping tv_invent or tv_appear sets index to "28" or "29". It also restyles
 * both buttons so the chosen one is filled, then calls baseGetPrice. getIndex returns the current
 * index, so a later dispatchChildCreateOrder sends it as dict_buz_id along with order code "B2".
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class PExamineReplyActivity extends BaseBusActivity {
    @BindView(R.id.tv_invent)
    TextView tvInvent;
    @BindView(R.id.tv_appear)
    TextView tvAppear;

    /**
     * Selection state shared by getIndex, onViewClicked and updateCheckStatus. Only "28" and "29"
     * are ever assigned, and "28" is the starting value.
     */
    private String index = "28";

    @Override
    protected String getIndex() {
        return index;
    }

    @OnClick({R.id.tv_invent, R.id.tv_appear})
    public void onViewClicked(View view) {
        // Example: tapping tv_appear sets index to "29" and updateCheckStatus takes its else
        // branch. A following order request then posts dict_buz_id=29.
        switch (view.getId()) {
            case R.id.tv_invent:
                index = "28";
                updateCheckStatus();
                break;
            case R.id.tv_appear:
                index = "29";
                updateCheckStatus();
                break;
            default:
                break;
        }
    }

    private void updateCheckStatus() {
        // Any value other than "28" is styled as the tv_appear choice.
        if ("28".equals(index)) {
            // The selected button gets a filled blue background with white text. The other gets a
            // blue outline with blue text.
            tvInvent.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_bg_blue));
            tvInvent.setTextColor(getResources().getColor(R.color.white));
            tvAppear.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_stroke_blue));
            tvAppear.setTextColor(getResources().getColor(R.color.blue_bg));
        } else {
            tvInvent.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_stroke_blue));
            tvInvent.setTextColor(getResources().getColor(R.color.blue_bg));
            tvAppear.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_bg_blue));
            tvAppear.setTextColor(getResources().getColor(R.color.white));
        }
        // baseGetPrice runs after every tap, including a tap on the button that is already
        // selected.
        baseGetPrice();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_p_invalid_anser;
    }

    @Override
    protected String getImgBanner() {
        return "zlscyjdf_banner.png";
    }

    @Override
    protected String getOrderCode() {
        return "B2";
    }

    @Override
    protected int getBusName() {
        return R.string.patent_examine_reply;
    }

    @Override
    protected int getPageSource() {
        return R.string.patent_examine_reply;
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
        return new String[]{"zlscyjdf_fwlc.png", "zlscyjdf_fwjz.png", "zlscyjdf_sxcl.png", "zlscyjdf_cjwt.png"};
    }

    @Override
    protected void dispatchChildCreateOrder() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        // Unlike the fixed-index screens, getIndex here returns the last tapped choice at the
        // moment of posting, so the order carries the selected option.
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", getOrderCode())
                .params(getDictKey(), getIndex())
                .params("patent_name", "")
                .params("description", "")
                .execute(new DialogCallback<DataResult<String>>(PExamineReplyActivity.this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        onCreateOrderResult(result);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // Shows the generic request-error message after the callback's own error
                        // handling.
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Always false; orders for this screen are created by dispatchChildCreateOrder.
     */
    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }
}
