/*
 * Shows each history string in a single text view, replacing null or empty entries with "-" so a
 * row never appears blank.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;

public class QueryHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public QueryHistoryAdapter() {
        super(R.layout.item_query_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.atv_text, TextUtils.isEmpty(s) ? "-" : s);
    }
}
