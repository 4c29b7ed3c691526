/*
 * Shows one row per OrderProListPatent: its country name, or a dash, and the status of the first
 * entry in its process list as the latest step. Taps on atv_cat_pro go to the base adapter's
 * item-child click listener.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProChild;
import com.brasaro.yunhulu.cloudgourd.bean.OrderProListPatent;

import java.util.List;

public class OrderProPatentAdapter extends BaseQuickAdapter<OrderProListPatent, BaseViewHolder> {
    public OrderProPatentAdapter() {
        super(R.layout.item_order_info_progress);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderProListPatent item) {
        helper.setText(R.id.tv_type,TextUtils.isEmpty(item.getCountry_name()) ? "-" : item.getCountry_name());

        TextView tvLatestPro = helper.getView(R.id.tv_latest_pro);
        AlphaTextView atvCatPro = helper.getView(R.id.atv_cat_pro);

        List<OrderProChild> processList = item.getProcessList();
        // A null or empty process list makes the status INVISIBLE, keeping its space. Otherwise
        // entry 0 gives the shown status, with a dash for an empty name.
        if (null == processList || processList.isEmpty()){
            tvLatestPro.setVisibility(View.INVISIBLE);
        }else {
            OrderProChild orderProChild = processList.get(0);
            tvLatestPro.setVisibility(View.VISIBLE);
            tvLatestPro.setText(TextUtils.isEmpty(orderProChild.getStatus_name()) ? "-" : orderProChild.getStatus_name());
        }

        // Registers atv_cat_pro so taps on it reach the item-child click listener set on this
        // adapter.
        helper.addOnClickListener(R.id.atv_cat_pro);
    }
}
