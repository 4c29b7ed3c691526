/*
 * Shows risk tips by giving item_risk_tip to BaseQuickAdapter, which creates the holders and calls
 * convert for each item to fill the name, remark and description.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QueryRiskTip;

/**
 * 风险提示 Adapter
 */

public class RiskTipAdapter extends BaseQuickAdapter<QueryRiskTip, BaseViewHolder> {

    public RiskTipAdapter() {
        super(R.layout.item_risk_tip);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, QueryRiskTip item) {
       // Null or empty values become "", so a recycled row is cleared instead of keeping the
       // earlier item's text.
       helper.setText(R.id.tv_risk_name,TextUtils.isEmpty(item.getName())?"":item.getName());
        helper.setText(R.id.tv_risk_remark,TextUtils.isEmpty(item.getRemark())?"":item.getRemark());
        helper.setText(R.id.tv_risk_desc,TextUtils.isEmpty(item.getDescription())?"":item.getDescription());

    }
}
