/*
 * Shows the detail page of a unit service order. showOrderInfo turns dr.getData() into an
 * AOrderCopyrightInfo through Gson and calls showInfo only when the result is not null. showInfo
 * fills the applicant, remark, payment channel, prices, status, order id and date, then hands the
 * bean to dispatchCommonInfo.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 单位服务 订单详情
 */
public class AOrderInfoUnitServiceActivity extends BaseOrderInfoActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @Override
    protected void showOrderInfo(DataResult dr) {
        Gson gson = new Gson();
        String json = gson.toJson(dr.getData());
        AOrderCopyrightInfo obj = gson.fromJson(json, new TypeToken<AOrderCopyrightInfo>() {
        }.getType());
        // showInfo has no null check of its own, so this guard is what keeps a null payload from
        // reaching it.
        if (obj != null) {
            showInfo(obj);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderCopyrightInfo obj) {
        tvTitleName.setText(TextUtils.isEmpty(obj.getBody()) ? "-" : obj.getBody());
        tvName.setText(TextUtils.isEmpty(obj.getApplier()) ? "-" : obj.getApplier());
        tvRemark.setText(TextUtils.isEmpty(obj.getRemark()) ? "-" : obj.getRemark());

        // Channel "wx" maps to the WeChat label and "alipay" to the Alipay label. Anything else
        // shows the fixed offline-payment text, including a null channel, which String.valueOf
        // turns into "null".
        if ("wx".equals(String.valueOf(obj.getChannel()))) {
            tvPayType.setText(getString(R.string.wechat));
        } else if ("alipay".equals(String.valueOf(obj.getChannel()))) {
            tvPayType.setText(getString(R.string.alipay));
        } else {
            tvPayType.setText("线下支付");
        }

        // When the paid amount differs from the list amount, the list amount is shown struck
        // through. For example, amount 100 with actual 80 shows 100 crossed out beside a price of
        // 80. When the two match, tvTotalPrice is left untouched.
        if (obj.getActualAmount() != obj.getAmount()) {
            tvTotalPrice.setText(PriceHelper.formatPrice(obj.getAmount()));
            // OR-ing in the strike flag keeps the paint's other flags.
            tvTotalPrice.getPaint().setFlags(tvTotalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvTotalPrice.setVisibility(View.VISIBLE);
        }

        // The price always shows the actual amount after the rmb prefix.
        tvPrice.setText(getString(R.string.rmb) + PriceHelper.formatPrice(obj.getActualAmount()));
        tvOrderStatus.setText(TextUtils.isEmpty(obj.getStatusName()) ? "-" : obj.getStatusName());
        tvOrderNumber.setText(TextUtils.isEmpty(obj.getOrderid()) ? "-" : obj.getOrderid());
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", obj.getCreateAt()));

        //共同字段
        dispatchCommonInfo(obj);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_unit_service;
    }
}
