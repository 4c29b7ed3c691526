/*
 * Fills each order row with its number, type name plus an optional name, formatted amount and
 * status text, then picks the two action buttons by status. Rows are recycled, so every branch
 * sets the visibility of both buttons, and the status 3 and status 5 branches reset both labels.
 * Clicks on five child views are registered here, and BaseQuickAdapter delivers them to the page's
 * item-child click listener, which tells them apart by view id.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Order;
import com.brasaro.yunhulu.cloudgourd.helper.PriceHelper;
import com.brasaro.yunhulu.cloudgourd.utils.OrderDetailUtils;
import com.brasaro.yunhulu.cloudgourd.utils.OrderRouter;

/**
 * 我的订单列表。状态名取自 OrderRouter.OrderStatus；状态 3（待支付）显示“取消订单”和“去支付”，
 * 状态 5（已支付，待签署）显示“发送交底书”和“去签署”，其他状态隐藏这两个按钮。点击事件由页面按 view id 处理。
 */
public class MyOrderListAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    public MyOrderListAdapter() {
        super(R.layout.item_my_order_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Order item) {
        helper.setText(R.id.tv_order_code, "订单号：" + (TextUtils.isEmpty(item.getOrderid()) ? "-" : item.getOrderid()));
        // orderCode is the business type code (A0, A2, B0...)
        helper.setText(R.id.tv_order_name, OrderDetailUtils.getOrderTypeName(item.getOrderCode())
                + (TextUtils.isEmpty(item.getOrderName()) ? "" : " · " + item.getOrderName()));
        helper.setText(R.id.tv_amount, mContext.getString(R.string.rmb) + PriceHelper.formatPrice(item.getActualAmount()));

        View tvCancel = helper.getView(R.id.tv_cancel_order);
        View tvPay = helper.getView(R.id.tv_pay);
        helper.setText(R.id.tv_status, OrderRouter.OrderStatus(item.getStatus()));
        // The same two views carry different labels in status 3 and status 5, so a handler must
        // also check the status, not just the view id, to know which action was tapped.
        if (item.getStatus() == 3) {
            helper.setText(R.id.tv_cancel_order, "取消订单");
            helper.setText(R.id.tv_pay, "去支付");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 5) {
            helper.setText(R.id.tv_cancel_order, "发送交底书");
            helper.setText(R.id.tv_pay, "去签署");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
        } else {
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.rl_order_layout);
        helper.addOnClickListener(R.id.atv_kf);
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_cat_contract);
        helper.addOnClickListener(R.id.tv_pay);
    }
}
