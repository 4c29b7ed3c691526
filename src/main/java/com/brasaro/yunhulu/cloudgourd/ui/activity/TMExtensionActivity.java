/*
 * Configures the shared BaseBusActivity page for the trade mark extension service and builds its
 * order request itself. The base class reads its setup from the overridden getters: layout, name
 * string, banner, tab titles and images, order code, page source and index. Two toggle views
 * switch index between "93" and "88". Each switch restyles both toggles and then calls
 * baseGetPrice, so the price follows the choice. allowParentCreateOrder returns false, and
 * dispatchChildCreateOrder posts the order with the current index plus the entered name and
 * applier.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * 商标续展
 */
public class TMExtensionActivity extends BaseBusActivity {

    @BindView(R.id.tv_normal_ex)
    TextView tvNormalEx;
    @BindView(R.id.tv_ex)
    TextView tvEx;
    @BindView(R.id.et_tm_name)
    EditText etTmName;
    @BindView(R.id.et_applier)
    EditText etApplier;

    /**
     * The current choice, starting as "93", the value the tv_normal_ex toggle also sets. getIndex
     * returns it, so a price or order made before any click uses "93".
     */
    private String index = "93";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tm_extension;
    }

    @Override
    protected int getBusName() {
        return R.string.trade_mark_extension;
    }

    @Override
    protected String getImgBanner() {
        return "gnsbxz_banner.png";
    }

    @Override
    protected String[] getTitles() {
        // Four tab titles. getImgs returns four file names in the same order, one for each title.
        return new String[]{"产品描述", "服务流程", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"gnsbxz_cpms.png", "gnsbxz_fwlc.png", "gnsbxz_sxcl.png", "gnsbxz_cjwt.png"};
    }

    @Override
    protected String getOrderCode() {
        return "A4";
    }

    @Override
    protected int getPageSource() {
        return R.string.trade_mark_extension;
    }

    @Override
    protected String getIndex() {
        return index;
    }

    /**
     * Both cases set index and then refresh. Clicking the toggle that is already selected still
     * runs updateCheckStatus again and so asks for the price again.
     */
    @OnClick({R.id.tv_normal_ex, R.id.tv_ex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_normal_ex:
                index = "93";
                updateCheckStatus();
                break;
            case R.id.tv_ex:
                index = "88";
                updateCheckStatus();
                break;
        }
    }

    /**
     * Any index other than "93" paints tv_ex as the selected one. The method ends with
     * baseGetPrice, so the shown price matches the new index.
     */
    private void updateCheckStatus() {
        if ("93".equals(index)) {
            tvNormalEx.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_bg_blue));
            tvNormalEx.setTextColor(getResources().getColor(R.color.white));
            tvEx.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_stroke_blue));
            tvEx.setTextColor(getResources().getColor(R.color.blue_bg));
        } else {
            tvNormalEx.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_stroke_blue));
            tvNormalEx.setTextColor(getResources().getColor(R.color.blue_bg));
            tvEx.setBackground(ContextCompat.getDrawable(this, R.drawable.round_border_bg_blue));
            tvEx.setTextColor(getResources().getColor(R.color.white));
        }
        baseGetPrice();
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // The token is read from preferences with "" as the default. String.valueOf turns the
        // stored value into text, so a missing token is sent as an empty string.
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        String name = etTmName.getText().toString();
        String applier = etApplier.getText().toString();

        // The request carries the token, order code "A4" and the current index, posted under the
        // parameter name returned by getDictKey().
        PostRequest request = OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .params("token", token)
                .params("ordertype", getOrderCode())
                .params(getDictKey(), getIndex());

        // name and applier are added only when non-empty, so blank fields are left out of the
        // request rather than sent empty.
        if (!TextUtils.isEmpty(name)) {
            request.params("name", name);
        }
        if (!TextUtils.isEmpty(applier)) {
            request.params("applier", applier);
        }

        // On success the result goes to onCreateOrderResult. On error the callback's own error
        // handling runs first, and then a toast is shown.
        request.execute(new DialogCallback<DataResult<String>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<String> dataResult) {
                TMExtensionActivity.this.onCreateOrderResult(dataResult);
            }

            @Override
            protected void onRequestError(DataResult<String> dataResult) {
                super.onRequestError(dataResult);
                TMExtensionActivity.this.showToast(R.string.request_error);
            }
        });
    }

    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }
}
