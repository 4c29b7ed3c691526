/*
 * Binds each CrossClass to a parent row (label plus checkbox) with a nested list of its SubClass
 * entries, and gives that list a fresh QueryCrossClassSubAdapter on every bind. Taps on the parent
 * label or checkbox go to OnParentClickListener with the parent's layout position. Child checkbox
 * taps come back through the sub adapter and go to OnChildClickListener with both the parent and
 * child positions. Selection lives only in the beans, so a listener must update them and refresh
 * the row before the colours and checks change. The fold arrow is hidden on every bind.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CrossClass;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

import java.util.List;

/**
 * 商标/品牌的交叉分类适配器
 */
public class QueryCrossClassAdapter extends BaseQuickAdapter<CrossClass, BaseViewHolder> {

    /**
     * Shared by every bound row. While null, parent taps are silently dropped.
     */
    private OnParentClickListener onParentClickListener;
    private OnChildClickListener onChildClickListener;

    public QueryCrossClassAdapter() {
        super(R.layout.item_query_multi_type);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, CrossClass cc) {
        final TextView tvParentType = helper.getView(R.id.tv_parent_type);
        // A non-empty code gives "code-name": code "25" and name "Clothing" show "25-Clothing". A
        // null or empty code shows only the name.
        if(!TextUtils.isEmpty(cc.getCode())){
            tvParentType.setText(cc.getCode() + "-" + cc.getName());

        }else {
            tvParentType.setText(cc.getName());
        }

        final RecyclerView rvSubTypes = helper.getView(R.id.rv_sub_types);
        ImageView ivFold = helper.getView(R.id.iv_fold);
        // This layout is shared with QueryMultiTypeAdapter. Here the fold arrow is hidden because
        // this adapter has no open or closed state.
        ivFold.setVisibility(View.GONE);
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        boolean selected = cc.isSelected();
        // The check state and the text colour both follow isSelected(). Both must be set on every
        // bind, or a recycled row would keep the state of its previous item.
        cbCheck.setChecked(selected);
        tvParentType.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.blue_bg : R.color.gray_2));

        tvParentType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, not captured at bind time, so it
                // stays correct after rows move without a rebind.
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

        dispatchSubTypes(helper, rvSubTypes, cc.getRelationList());

    }

    /**
     * Replaces the nested list's layout manager and adapter on each bind, dropping the previous
     * ones. The child click is combined with the parent's current layout position, so the listener
     * gets parent 2 and child 0 when the first child of the third row is tapped.
     */
    private void dispatchSubTypes(final BaseViewHolder helper, RecyclerView view, List<SubClass> list) {
        view.setLayoutManager(new LinearLayoutManager(mContext));
        QueryCrossClassSubAdapter adapter = new QueryCrossClassSubAdapter();
        adapter.setNewData(list);
        view.setAdapter(adapter);


        // Registering after setAdapter is fine because the sub adapter reads its listener only
        // when a click happens.
        adapter.setOnSubClickListener(new QueryCrossClassSubAdapter.OnSubClickListener() {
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
     * onParentCheckClick is fired by the row's checkbox and onParentTypeClick by its label.
     */
    public interface OnParentClickListener {
        void onParentCheckClick(int parentPosition);

        void onParentTypeClick(int parentPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(int parentPosition, int childPosition);
    }


}
