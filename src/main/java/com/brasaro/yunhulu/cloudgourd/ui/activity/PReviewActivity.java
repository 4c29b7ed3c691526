/*
 * Configures the shared business-service screen for one service with a choice between dictionary
 * ids "20" and "21". It provides titles, images, the order code and the dictionary key to the base
 * class. Each tap stores the chosen id, swaps the highlight between the two buttons and calls
 * baseGetPrice. It creates orders itself by posting the token, code "B2" and the current index,
 * then handing the reply to onCreateOrderResult or showing an error toast.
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

/**
 * 专利复审
 */
public class PReviewActivity extends BaseBusActivity {

    /**
     * First option of the toggle; tapping it selects id "20".
     */
    @BindView(R.id.tv_invent)
    TextView tvInvent;
    /**
     * Second option of the toggle; tapping it selects id "21".
     */
    @BindView(R.id.tv_appear)
    TextView tvAppear;

    /**
     * Four topics that line up by position with the four images from getImgs.
     */
    @Override
    protected String[] getTitles() {
        return new String[]{"服务流程","服务价值", "所需材料", "常见问题"};
    }

    /**
     * Returns the field, so the order and the price lookup both follow the last tap.
     */
    @Override
    protected String getIndex() {
        return index;
    }

    @Override
    protected int getLayoutResId() {
        // Shares the toggle layout with the other two-option screens here.
        return R.layout.layout_p_invalid_anser;
    }

    @Override
    protected String getImgBanner() {
        return "zlfs_banner.png";
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"zlfs_fwlc.png", "zlfs_fwjz.png","zlfs_sxcl.png", "zlfs_cjwt.png"};
    }

    @Override
    protected String getOrderCode() {
        // Shared ordertype; the service is identified by the dictionary id.
        return "B2";
    }

    @Override
    protected String getDictKey() {
        // Request parameter name for the chosen id, for example dict_buz_id=20 by default.
        return "dict_buz_id";
    }

    @Override
    protected int getBusName() {
        return R.string.patent_review;
    }

    @Override
    protected int getPageSource() {
        return R.string.patent_review;
    }

    /**
     * Defaults to "20", matching the first option; the styling changes only after a tap.
     */
    private String index = "20";

    /**
     * Tapping tv_appear stores "21", and the restyle then highlights that option.
     */
    @OnClick({R.id.tv_invent, R.id.tv_appear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invent:
                index = "20";
                updateCheckStatus();
                break;
            case R.id.tv_appear:
                index = "21";
                updateCheckStatus();
                break;
            default:
                break;
        }
    }

    /**
     * False routes order creation to dispatchChildCreateOrder.
     */
    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // An empty string stands in when no token has been saved.
        String uid = String.valueOf(PreferencesUtils.get("token", ""));
        // patent_name and description are always empty; each empty boolean array gives OkGo no
        // replace flag.
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", uid, new boolean[0])
                .params("ordertype", getOrderCode(), new boolean[0])
                .params(getDictKey(), getIndex(), new boolean[0])
                .params("patent_name", "", new boolean[0])
                .params("description", "", new boolean[0])
                .execute(new DialogCallback<DataResult<String>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        PReviewActivity.this.onCreateOrderResult(result);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // The error toast is shown after the callback's own error handling.
                        PReviewActivity.this.showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Only "20" highlights the first option; any other index highlights the second.
     */
    private void updateCheckStatus() {
        if ("20".equals(index)) {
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
        // Called after the restyle so that a price lookup reading getIndex sees the new id.
        baseGetPrice();
    }
}
