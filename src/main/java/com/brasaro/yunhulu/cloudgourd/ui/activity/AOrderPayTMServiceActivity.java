/*
 * Shows an after-sales trademark order on the payment screen, using the base activity for the
 * shared flow. showOrderInfo turns the fetched data into an AOrderCopyrightInfo. showInfo then
 * fills the submitting-party and order-date labels, and hides the red-package row when the actual
 * amount and the amount differ.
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
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * tm售后付款
 *
 */

public class AOrderPayTMServiceActivity extends BaseOrderPayActivity {

    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;

    @BindView(R.id.tv_order_date)
    TextView tvOrderDate;

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_pay_tm_service;
    }

    @Override
    protected void showOrderInfo(DataResult result) {
        Gson gson = new Gson();
        // Round-trips getData() through JSON to read it as AOrderCopyrightInfo; null data comes
        // back as null, and showInfo then does nothing.
        AOrderCopyrightInfo info = gson.
                fromJson(gson.toJson(result.getData()),
                        new TypeToken<AOrderCopyrightInfo>() {
                        }.getType());

        showInfo(info);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderCopyrightInfo info) {
        if (info == null) return;
        dispatchCommonInfo(orderInfo);
        //        提交单位
        tvBusinessName.setText(TextUtils.isEmpty(info.getBody()) ? "-" : info.getBody());

//        下单时间
        tvOrderDate.setText(DateUtils.formatPhpTime("yyyy-MM-dd", info.getCreateAt()));
        // The two amounts are compared with !=; when they differ the red-package row is hidden,
        // otherwise its visibility is left as it was.
        if (info.getActualAmount() != info.getAmount()) {
            rlRedPackage.setVisibility(View.GONE);
        }
    }
}
