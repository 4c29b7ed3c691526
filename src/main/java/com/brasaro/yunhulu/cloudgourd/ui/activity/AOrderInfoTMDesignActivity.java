package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderDetail;
import com.brasaro.yunhulu.cloudgourd.bean.OrderInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

import java.util.List;

public class AOrderInfoTMDesignActivity extends BaseOrderInfoActivity {
    /**
     * Bound to the tv_classify view but filled with the detail's use scene.
     */
    @BindView(R.id.tv_classify)
    TextView tvScene;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.tv_set_meal_selected)
    TextView tvSelectedSetMeal;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_tm_design;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden at creation, so the row is not shown before any order data arrives.
        rlLineContract.setVisibility(View.GONE);
    }

    @Override
    protected void showOrderInfo(DataResult result) {
        // The JSON round-trip turns the generic result data into the typed OrderInfo bean.
        Gson gson = new Gson();
        OrderInfo data = gson.fromJson(gson.toJson(result.getData()), new TypeToken<OrderInfo>() {
        }.getType());
        showInfo(data);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(OrderInfo data) {
        // A null order leaves every view unchanged.
        if (data == null) return;
        tvTitleName.setText(TextUtils.isEmpty(data.getSubject()) ? "-" : data.getSubject());
        List<OrderDetail> detail = data.getDetail();
        // Only the first detail is shown; each null or empty text shows "-", and with no detail
        // these views keep their layout text.
        if (detail != null && !detail.isEmpty()) {
            OrderDetail info = detail.get(0);
            if (info != null) {
                tvSelectedSetMeal.setText(TextUtils.isEmpty(info.getDictBuzName()) ? "-" : info.getDictBuzName());
                tvCopyright.setText(info.getCopyrightApply() == 0 ? "不申请" : "要申请");
                tvStyle.setText(TextUtils.isEmpty(info.getStyleName()) ? "-" : info.getStyleName());
                tvRemark.setText(TextUtils.isEmpty(info.getRemark()) ? "-" : info.getRemark());
                tvName.setText(TextUtils.isEmpty(info.getName()) ? "-" : info.getName());
                tvIndustry.setText(TextUtils.isEmpty(info.getIndustry()) ? "-" : info.getIndustry());
                tvScene.setText(TextUtils.isEmpty(info.getUseScene()) ? "-" : info.getUseScene());
            }
        }
        tvOrderNumber.setText(!TextUtils.isEmpty(data.getOrderid()) ? data.getOrderid() : "-");

        // The creation time goes unchanged to formatPhpTime with a year-month-day pattern.
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", data.getCreateAt()));
        tvPayType.setText(getPayChannel(data));

        dispatchCommonInfo(data);
        // dispatchCommonInfo shows the contract row for some statuses; this order type keeps it hidden.
        rlLineContract.setVisibility(View.GONE);
    }
}
