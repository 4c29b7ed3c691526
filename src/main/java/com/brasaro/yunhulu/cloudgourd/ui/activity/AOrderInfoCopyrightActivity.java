package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightDetail;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 说明： 订单详情-版权
 */

public class AOrderInfoCopyrightActivity extends BaseOrderInfoActivity {

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_application_name)
    TextView tvApplicationName;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_set_meal_selected)
    TextView tvSetMealSelected;
    @BindView(R.id.tv_urgent_desc)
    TextView tvUrgentDesc;
    @BindView(R.id.tv_series_desc)
    TextView tvSeriesDesc;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_copyright;
    }

    @Override
    protected void showOrderInfo(DataResult dataResult) {
        Gson gson = new Gson();
        // The payload arrives as a plain object, so it is written back to JSON and parsed again
        // into the typed bean. A null payload serialises to "null" and parses back to null, which
        // showInfo then ignores.
        String dataStr = gson.toJson(dataResult.getData());
        AOrderCopyrightInfo orderInfo = gson.fromJson(dataStr, new TypeToken<AOrderCopyrightInfo>() {
        }.getType());
        showInfo(orderInfo);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderCopyrightInfo orderInfo) {
        // With no bean, every view keeps its layout text and dispatchCommonInfo is not called.
        if (orderInfo == null) {
            return;
        }
        tvTitleName.setText(TextUtils.isEmpty(orderInfo.getOrderName()) ? "-" : orderInfo.getOrderName());
        tvPayType.setText(getPayChannel(orderInfo));
        // extendColumn2 takes priority over the applier. For example, extendColumn2 "X" with
        // applier "Y" shows "X", while an empty extendColumn2 shows "Y", or "-" when both are
        // empty.
        if (!TextUtils.isEmpty(orderInfo.getExtendColumn2())) {
            tvApplicationName.setText(orderInfo.getExtendColumn2());
        } else {
            tvApplicationName.setText(TextUtils.isEmpty(orderInfo.getApplier()) ? "-" : orderInfo.getApplier());
        }
        // Same priority for the product: a non-empty extendColumn1 wins over name.
        if (!TextUtils.isEmpty(orderInfo.getExtendColumn1())) {
            tvProductName.setText(orderInfo.getExtendColumn1());
        } else {
            tvProductName.setText(TextUtils.isEmpty(orderInfo.getName()) ? "-" : orderInfo.getName());
        }

        AOrderCopyrightDetail orderDetail = orderInfo.getDetail();
        // Without a detail object, the package, urgency and series views keep their layout text.
        if (orderDetail != null) {
            tvSetMealSelected.setText(TextUtils.isEmpty(orderDetail.getCopyrightDescription()) ? "-" : orderDetail.getCopyrightDescription());
            tvUrgentDesc.setText(TextUtils.isEmpty(orderDetail.getPeriodDescription()) ? "-" : orderDetail.getPeriodDescription());
            if (orderDetail.getCopyrightNumber() > 0) {
                tvSeriesDesc.setText(getString(orderDetail.getCopyrightNumber() > 1 ? R.string.copyright_series : R.string.copyright_no_series));
            }
        }
        tvOrderNumber.setText(!TextUtils.isEmpty(orderInfo.getOrderid()) ? orderInfo.getOrderid() : "-");
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", orderInfo.getCreateAt()));
        dispatchCommonInfo(orderInfo);
    }
}
