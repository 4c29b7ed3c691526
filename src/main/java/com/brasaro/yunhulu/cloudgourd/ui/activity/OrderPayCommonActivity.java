/*
 * Shows a payment order's common details. showOrderInfo overrides a base-class hook: it converts
 * the DataResult payload into BaseOrderInfo and passes it to showInfo. showInfo fills the business
 * name and creation date on views bound by OrderPayCommonActivity_ViewBinding and may hide the
 * red-package row. The layout is supplied through getInfoLayoutResId.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.base.BaseOrderInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 订单支付(通用)
 *
 */

public class OrderPayCommonActivity extends BaseOrderPayActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;

    @Override
    protected void showOrderInfo(DataResult result) {
        Gson gson = new Gson();
        // Round-trips the payload through JSON so that whatever object getData returns, such as a
        // generic map, becomes a typed BaseOrderInfo. A null payload serializes to "null" and
        // parses back to null.
        BaseOrderInfo info = gson.fromJson(gson.toJson(result.getData()), new TypeToken<BaseOrderInfo>() {
        }.getType());
        showInfo(info);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(BaseOrderInfo info) {
        // A null here means no order data arrived, and the views keep their current content.
        if (info == null) {
            return;
        }
        dispatchCommonInfo(orderInfo);
        // An empty or null body shows a dash as a placeholder.
        tvBusinessName.setText(TextUtils.isEmpty(info.getBody()) ? "-" : info.getBody());
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", info.getCreateAt()));

        // Hides the red-package row when the actual amount differs from the listed amount. When
        // the two match, its visibility is left as it was.
        if (info.getActualAmount() != info.getAmount()) {
            rlRedPackage.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_pay_tm_service;
    }
}
