/*
 * Renders dictionary entries as selectable tags in the item_patent_application layout and shows
 * the description, or "-" when it is empty. The style depends on two things: the selected flag,
 * and whether dictValue equals "A001". That entry uses image backgrounds, while the others use
 * bordered shapes.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;

public class CRSoftwareDictAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {


    public CRSoftwareDictAdapter() {
        super(R.layout.item_patent_application);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DictInfo item) {
        TextView tvType1 = helper.getView(R.id.tv_type_1);
        tvType1.setText(TextUtils.isEmpty(item.getDescription()) ? "-" : item.getDescription());

        if (item.isSelected()) {
            // Calling equals on the literal keeps a null dictValue from throwing; null simply
            // counts as not "A001".
            if ("A001".equals(item.getDictValue())) {
                tvType1.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_selected));
                tvType1.setTextColor(mContext.getResources().getColor(R.color.red_1));
            } else {
                tvType1.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_blue_square_small));
                tvType1.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
             }
        } else {
            // Unselected entries get grey text in both cases; only the background tells the "A001"
            // entry apart.
            if ("A001".equals(item.getDictValue())) {
                tvType1.setBackground(mContext.getResources().getDrawable(R.mipmap.baokuan_select));
                tvType1.setTextColor(mContext.getResources().getColor(R.color.gray));
            } else {
                tvType1.setBackground(mContext.getResources().getDrawable(R.drawable.round_border_stroke_gray_square));
                tvType1.setTextColor(mContext.getResources().getColor(R.color.gray));
            }
        }
    }
}
