package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ArtUrgent;
import com.brasaro.yunhulu.cloudgourd.helper.ArtCopyrightUrgentHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

/**
 * 作品著作权
 */
public class CRArtActivity extends BaseBusActivity {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.tv_urgent)
    TextView tvUrgent;

    private ArtCopyrightUrgentHelper artCopyrightUrgentHelper;

    @Override
    protected String[] getTitles() {
        // Titles and images are parallel arrays of four entries, so title i goes with image i.
        // Both arrays must keep the same length and order.
        return new String[]{"服务流程", "服务价值", "所需材料", "常见问题"};
    }

    @Override
    protected String[] getImgs() {
        return new String[]{"mszzq_fwlc.png", "mszzq_fwjz.png"
                , "mszzq_sxcl.png", "mszzq_cjwt.png"};
    }

    @Override
    protected void dispatchChildCreateOrder() {
        // Order creation in the base class is turned off by allowParentCreateOrder, so ordering
        // goes through the option popup instead.
        showUrgentPop();
    }

    private void createOrder(long copyrightId, long periodId, int count) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<String>>post(Constant.CreateOrder)
                .tag(this)
                .params("token", token)
                .params("ordertype", getOrderCode())
                //作品著作权 特有
                .params("dict_copyright_id", copyrightId)
                .params("dict_period_id", periodId)
                .params("copyright_number", count)
                .params("name", "")
                .params("applier", "")
                .execute(new JsonCallback<DataResult<String>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<String> result) {
                        onCreateOrderResult(result);
                    }

                    @Override
                    protected void onRequestError(DataResult<String> result) {
                        super.onRequestError(result);
                        // On error, only a generic request-error toast is shown; the result text
                        // is not displayed.
                        ToastUtil.shortToast(R.string.request_error);
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showUrgentPop() {
        // The helper is created once and reused. Later calls only replace the listener and show
        // the popup again.
        if (artCopyrightUrgentHelper == null) {
            artCopyrightUrgentHelper = new ArtCopyrightUrgentHelper(this);
        }
        artCopyrightUrgentHelper.setOnApplyClickListener(new ArtCopyrightUrgentHelper.OnApplyClickListener() {
            @Override
            public void onApplyClick(ArtUrgent area, ArtUrgent urgency, String series, int number, double price) {
                // Each label is updated only when its value arrived, so an unset choice keeps its
                // earlier text.
                if (area != null) {
                    tvArea.setText(area.getDescription() == null ? "" : area.getDescription());
                }
                if (urgency != null) {
                    tvUrgent.setText(urgency.getDescription() != null ? urgency.getDescription() : "");
                }
                if (series != null) {
                    tvSeries.setText(series);
                }
                // The price is appended with the double's default string form; for example 1200
                // gives the rmb prefix followed by "1200.0".
                tvPrice.setText(getString(R.string.rmb) + price);
                // Both area and urgency are needed, since their ids become dict_copyright_id and
                // dict_period_id. If either is missing, a toast asks the user to pick parameters.
                if (area != null && urgency != null) {
                    createOrder(area.getId(), urgency.getId(), number);
                } else {
                    ToastUtil.shortToast("请选择参数");
                }
            }
        });
        artCopyrightUrgentHelper.show();
    }

    @OnClick({R.id.all_area, R.id.all_series, R.id.all_urgent})
    public void onViewClicked(View view) {
        // All three option rows open the same popup.
        switch (view.getId()) {
            case R.id.all_area:
            case R.id.all_series:
            case R.id.all_urgent:
                showUrgentPop();
                break;
        }
    }

    @Override
    protected int getBusName() {
        return R.string.art_copyright;
    }

    @Override
    protected String getImgBanner() {
        return "mszzq_banner.png";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_cr_art;
    }

    @Override
    protected String getIndex() {
        return "105";
    }

    @Override
    protected int getPageSource() {
        return R.string.art_copyright;
    }

    @Override
    protected String getOrderCode() {
        return "A2";
    }

    @Override
    protected boolean allowPreGetPrice() {
        // Returning false turns off the base class's price pre-fetch. This page shows the price
        // returned by the popup instead.
        return false;
    }

    @Override
    protected boolean allowParentCreateOrder() {
        return false;
    }
}
