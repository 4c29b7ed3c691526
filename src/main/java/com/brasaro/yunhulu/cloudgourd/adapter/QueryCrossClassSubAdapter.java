/*
 * Shows each SubClass as "relationCode-name" with a checkbox. A selected bean gets blue text and a
 * checked box; any other gets grey text and an empty box. Checkbox taps are passed to
 * OnSubClickListener as the row's layout position, and the bean is not changed here. Android
 * toggles the box itself on click, so it can differ from the bean until the owner updates it and
 * rebinds.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

/**
 * 子分类适配器
 */
public class QueryCrossClassSubAdapter extends BaseQuickAdapter<SubClass, BaseViewHolder> {

    /**
     * Set by the parent adapter on each bind. While null, checkbox taps do nothing.
     */
    private OnSubClickListener onSubClickListener;

    public QueryCrossClassSubAdapter() {
        super(R.layout.item_query_multi_type_sub);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, SubClass sc) {
        TextView tvSubType = helper.getView(R.id.tv_sub_type);
        tvSubType.setText(sc.getRelationCode() + "-" + sc.getName());
        CheckBox cbCheck = helper.getView(R.id.cb_sub_check);
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so a recycled holder reports its
                // current row.
                if (null != onSubClickListener)
                    onSubClickListener.onSubClick(helper.getLayoutPosition());
            }
        });
        // Both branches set colour and check because recycled rows keep the previous item's
        // values.
        if (sc.isSelected()) {
            tvSubType.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
            cbCheck.setChecked(true);
        } else {
            tvSubType.setTextColor(ContextCompat.getColor(mContext, R.color.gray_1));
            cbCheck.setChecked(false);
        }
    }

    public interface OnChildCheckChangeListener {
        void onChildCheckChange(boolean isCheck, int position);
    }

    public interface OnSubClickListener {
        void onSubClick(int position);
    }

    public void setOnSubClickListener(OnSubClickListener onSubClickListener) {
        this.onSubClickListener = onSubClickListener;
    }

}
