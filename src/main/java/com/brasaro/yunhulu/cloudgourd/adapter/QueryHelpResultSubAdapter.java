/*
 * Shows each TradeMarkSmallClass as one line of "CODE-NAME", for example CODE "0901" and NAME
 * "Glasses" give "0901-Glasses". The row has no click or selection handling.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

public class QueryHelpResultSubAdapter extends BaseQuickAdapter<TradeMarkSmallClass, BaseViewHolder> {
    public QueryHelpResultSubAdapter() {
        super(R.layout.item_query_help_result_sub);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TradeMarkSmallClass tmsc) {
        holder.setText(R.id.tv_type_sub, tmsc.getCODE() + "-" + tmsc.getNAME());
    }
}
