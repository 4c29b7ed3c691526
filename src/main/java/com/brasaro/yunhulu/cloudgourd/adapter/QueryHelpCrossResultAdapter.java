/*
 * Shows a read-only result list where each CrossClass is a "code-name" header over a nested,
 * non-scrolling list of its SubClass rows. Each bind builds a new QueryHelpCrossResultSubAdapter
 * for that list. There is no click or selection handling.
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
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

import java.util.List;

public class QueryHelpCrossResultAdapter extends BaseQuickAdapter<CrossClass, BaseViewHolder> {
    public QueryHelpCrossResultAdapter() {
        super(R.layout.item_query_help_result);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CrossClass cc) {
        holder.setText(R.id.tv_parent_name, cc.getCode() + "-" + cc.getName());
        dispatchSubs((RecyclerView) holder.getView(R.id.rv_sub_types), cc.getRelationList());
    }

    private void dispatchSubs(RecyclerView view, List<SubClass> list) {
        view.setLayoutManager(new LinearLayoutManager(mContext));
        // Stops the inner list from scrolling by itself, so it lays out fully inside the outer
        // list.
        view.setNestedScrollingEnabled(false);
        // A recycled RecyclerView keeps its item decorations. The tag marks that the divider is
        // already added, so rebinding does not stack another 1dp divider each time.
        if (view.getTag(R.id.rv_sub_types) == null) {
            // The divider height is 1dp converted to pixels, drawn in bg_color.
            view.addItemDecoration(new DividerItemDecoration(mContext, 0, ViewUtils.dp2px(mContext, 1.0F), mContext.getResources().getColor(R.color.bg_color)));
            view.setTag(R.id.rv_sub_types, Boolean.TRUE);
        }
        QueryHelpCrossResultSubAdapter adapter = new QueryHelpCrossResultSubAdapter();
        adapter.setNewData(list);
        view.setAdapter(adapter);
    }

}
