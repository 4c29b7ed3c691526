/*
 * Binds each TradeMarkClassify to a parent row with a checkbox, a fold arrow and a nested list of
 * its SMALL_CLASS entries, and gives that list a new QueryMultiTypeSubAdapter on every bind.
 * isOpen() sets whether the child list is shown and which arrow icon appears. Nothing here changes
 * isOpen or isSelected, so the caller must update the beans in the listeners and refresh. Parent
 * label and checkbox taps report the parent's layout position; child checkbox taps report parent
 * and child positions.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkClassify;
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

import java.util.List;

/**
 * 商标/品牌的父分类适配器
 */
public class QueryMultiTypeAdapter extends BaseQuickAdapter<TradeMarkClassify, BaseViewHolder> {

    /**
     * Used by every bound row. While null, parent taps are ignored.
     */
    private OnParentClickListener onParentClickListener;
    private OnChildClickListener onChildClickListener;

    public QueryMultiTypeAdapter() {
        super(R.layout.item_query_multi_type);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, TradeMarkClassify classify) {
        final TextView tvParentType = helper.getView(R.id.tv_parent_type);
        // Only the name is shown here. Codes appear in the child rows.
        tvParentType.setText(classify.getNAME());

        final RecyclerView rvSubTypes = helper.getView(R.id.rv_sub_types);
        final ImageView ivFold = helper.getView(R.id.iv_fold);
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // Check state and text colour both follow isSelected(). Both are set on each bind so
        // recycled rows do not keep stale state.
        boolean selected = classify.isSelected();
        cbCheck.setChecked(selected);
        tvParentType.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.blue_bg : R.color.gray_2));

        tvParentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at tap time, so a row that has moved reports its
                // current position.
                if (null != onParentClickListener)
                    onParentClickListener.onParentTypeClick(helper.getLayoutPosition());
            }
        });

        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onParentClickListener)
                    onParentClickListener.onParentCheckClick(helper.getLayoutPosition());
            }
        });

        // Both the list visibility and the arrow icon are reset on every bind: open shows the list
        // with unfold_f, closed hides it with unfold_classify.
        if (classify.isOpen()) {
            rvSubTypes.setVisibility(View.VISIBLE);
            ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_f));
        } else {
            rvSubTypes.setVisibility(View.GONE);
            ivFold.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.unfold_classify));
        }
        // The child adapter is built even while collapsed, so opening the row only needs a rebind.
        dispatchSubTypes(helper, rvSubTypes, classify.getSMALL_CLASS());

    }

    /**
     * Each call installs a new layout manager and sub adapter, replacing what a recycled row held
     * before. Child taps become onChildClick with the parent's current layout position: the second
     * child of the first row gives 0 and 1.
     */
    private void dispatchSubTypes(final BaseViewHolder helper, RecyclerView view, List<TradeMarkSmallClass> list) {
        view.setLayoutManager(new LinearLayoutManager(mContext));
        QueryMultiTypeSubAdapter adapter = new QueryMultiTypeSubAdapter();
        adapter.setNewData(list);
        view.setAdapter(adapter);

        adapter.setOnSubClickListener(new QueryMultiTypeSubAdapter.OnSubClickListener() {
            @Override
            public void onSubClick(int position) {
                if (null != onChildClickListener)
                    onChildClickListener.onChildClick(helper.getLayoutPosition(), position);
            }
        });
    }

    public void setOnParentClickListener(OnParentClickListener onParentClickListener) {
        this.onParentClickListener = onParentClickListener;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    /**
     * onParentCheckClick comes from the checkbox and onParentTypeClick from the name label.
     */
    public interface OnParentClickListener {
        void onParentCheckClick(int parentPosition);

        void onParentTypeClick(int parentPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(int parentPosition, int childPosition);
    }


}
