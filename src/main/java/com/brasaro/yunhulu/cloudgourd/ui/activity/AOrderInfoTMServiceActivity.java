/*
 * Shows the detail page of a trade mark service order. showOrderInfo converts dr.getData() to an
 * AOrderCopyrightInfo through a Gson JSON round trip. showInfo skips a null result; otherwise it
 * writes the body as the title, the trade mark name and number from the two extend columns, and
 * the order id, date and payment channel, then passes the bean to dispatchCommonInfo.
 */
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
import com.brasaro.yunhulu.cloudgourd.bean.AOrderCopyrightInfo;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity;
import com.brasaro.yunhulu.framework.utils.DateUtils;

/**
 * 商标服务 订单详情
 */
public class AOrderInfoTMServiceActivity extends BaseOrderInfoActivity {
    @BindView(R.id.tv_trade_mark_name)
    TextView tvTradeMarkName;
    @BindView(R.id.tv_trade_mark_number)
    TextView tvTradeMarkNumber;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    /**
     * Adds nothing to the base setup, so unlike the registration screen the trade mark name and
     * number rows stay visible.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void showOrderInfo(DataResult dr) {
        Gson gson = new Gson();
        String json = gson.toJson(dr.getData());
        // A null payload becomes the JSON text null and parses back to null, which showInfo then
        // ignores.
        AOrderCopyrightInfo obj = gson.fromJson(json, new TypeToken<AOrderCopyrightInfo>() {
        }.getType());
        showInfo(obj);
    }

    @SuppressLint("SetTextI18n")
    private void showInfo(AOrderCopyrightInfo obj) {
        if (obj == null) return;
        // Empty or null values show as "-". The title here comes from the body, not the subject.
        tvTitleName.setText(TextUtils.isEmpty(obj.getBody()) ? "-" : obj.getBody());
        tvTradeMarkName.setText(TextUtils.isEmpty(obj.getExtendColumn1()) ? "-" : obj.getExtendColumn1());
        tvTradeMarkNumber.setText(TextUtils.isEmpty(obj.getExtendColumn2()) ? "-" : obj.getExtendColumn2());
        tvOrderNumber.setText(TextUtils.isEmpty(obj.getOrderid()) ? "-" : obj.getOrderid());
        tvOrderTime.setText(DateUtils.formatPhpTime("yyyy-MM-dd", obj.getCreateAt()));
        tvPayType.setText(getPayChannel(obj));

        //共同字段
        dispatchCommonInfo(obj);
    }

    @Override
    protected int getInfoLayoutResId() {
        return R.layout.layout_a_order_info_tm_service;
    }
}
