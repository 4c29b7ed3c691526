/*
 * Shows each SubClass as a checkbox row whose label and colour follow the bean. The first layout
 * position shows only the name. Other rows show "relationCode-name", or "code-name" when the
 * relation code is null or empty. Checkbox taps go to the adapter's item child click listener, and
 * the checked state and blue or grey text follow isSelected().
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.SubClass;

public class QueryResultSubClassAdapter extends BaseQuickAdapter<SubClass, BaseViewHolder> {
    public QueryResultSubClassAdapter() {
        super(R.layout.item_query_result_sub_type);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubClass sc) {
        // Registers the checkbox so its taps reach the child click listener set on this adapter by
        // its owner.
        holder.addOnClickListener(R.id.cb_sub_check);
        CheckBox cbSubCheck = holder.getView(R.id.cb_sub_check);
        TextView tvSubName = holder.getView(R.id.tv_sub_name);
        // For a later row with an empty relation code, code "0901" and name "Glasses" show
        // "0901-Glasses".
        if (holder.getLayoutPosition() == 0) {
            tvSubName.setText(sc.getName());
        } else {
            if (!TextUtils.isEmpty(sc.getRelationCode())) {
                tvSubName.setText(sc.getRelationCode() + "-" + sc.getName());
            } else {
                tvSubName.setText(sc.getCode() + "-" + sc.getName());
            }
        }

        cbSubCheck.setChecked(sc.isSelected());
        tvSubName.setTextColor(ContextCompat.getColor(mContext, sc.isSelected() ? R.color.blue_bg : R.color.gray_1));
    }

}
