/*
 * Shows a read-only result list where each TradeMarkClassify is a "CODE-NAME" header over its
 * SMALL_CLASS entries. The entries are in a nested, non-scrolling list with a new
 * QueryHelpResultSubAdapter per bind. It uses the same row layout as QueryHelpCrossResultAdapter,
 * with no click handling.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

import java.util.List;

public class QueryHelpResultAdapter extends BaseQuickAdapter<TradeMarkClassify, BaseViewHolder> {
    public QueryHelpResultAdapter() {
        super(R.layout.item_query_help_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TradeMarkClassify classify) {
        holder.setText(R.id.tv_parent_name, classify.getCODE() + "-" + classify.getNAME());
        dispatchSubs((RecyclerView) holder.getView(R.id.rv_sub_types), classify.getSMALL_CLASS());
    }

    private void dispatchSubs(RecyclerView view, List<TradeMarkSmallClass> list) {
        view.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list does not scroll on its own, so the outer list measures and scrolls it as
        // a whole.
        view.setNestedScrollingEnabled(false);
        // The tag records that the divider is present on this recycled view. Without it, each
        // rebind would add one more 1dp divider.
        if (view.getTag(R.id.rv_sub_types) == null) {
            view.addItemDecoration(new DividerItemDecoration(mContext, 0, ViewUtils.dp2px(mContext, 1.0F), mContext.getResources().getColor(R.color.bg_color)));
            view.setTag(R.id.rv_sub_types, Boolean.TRUE);
        }
        QueryHelpResultSubAdapter adapter = new QueryHelpResultSubAdapter();
        adapter.setNewData(list);
        view.setAdapter(adapter);
    }

}
