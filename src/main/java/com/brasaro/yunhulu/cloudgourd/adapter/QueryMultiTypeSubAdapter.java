/*
 * Shows each TradeMarkSmallClass as "CODE-NAME" with a checkbox. Selected beans get blue text and
 * a checked box; others get grey text and an empty box. Checkbox taps report the layout position
 * to OnSubClickListener without touching the bean. Android toggles the box visually on click, so
 * it can differ from the bean until the owner updates it and rebinds.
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
import com.brasaro.yunhulu.cloudgourd.bean.TradeMarkSmallClass;

/**
 * 子分类适配器
 */
public class QueryMultiTypeSubAdapter extends BaseQuickAdapter<TradeMarkSmallClass, BaseViewHolder> {

    /**
     * Supplied by the parent adapter on every bind. While null, taps are ignored.
     */
    private OnSubClickListener onSubClickListener;

    public QueryMultiTypeSubAdapter() {
        super(R.layout.item_query_multi_type_sub);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, TradeMarkSmallClass tmsc) {
        TextView tvSubType = helper.getView(R.id.tv_sub_type);
        // CODE "0901" and NAME "Glasses" display as "0901-Glasses".
        tvSubType.setText(tmsc.getCODE() + "-" + tmsc.getNAME());
        CheckBox cbCheck = helper.getView(R.id.cb_sub_check);
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the row this recycled holder
                // currently shows.
                if (null != onSubClickListener)
                    onSubClickListener.onSubClick(helper.getLayoutPosition());
            }
        });
        // Both branches set colour and check, so a recycled row never keeps its previous item's
        // state.
        if (tmsc.isSelected()) {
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
