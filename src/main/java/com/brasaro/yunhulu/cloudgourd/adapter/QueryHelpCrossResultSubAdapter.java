/*
 * Shows each SubClass as one line of "relationCode-name", for example code "2501" and name "Hats"
 * give "2501-Hats". The row has no click or selection handling.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

public class QueryHelpCrossResultSubAdapter extends BaseQuickAdapter<SubClass, BaseViewHolder> {
    public QueryHelpCrossResultSubAdapter() {
        super(R.layout.item_query_help_result_sub);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubClass sc) {
        holder.setText(R.id.tv_type_sub, sc.getRelationCode() + "-" + sc.getName());
    }
}
