/*
 * Shows each DictInfo as a tag-style text chip with its description, or "-" when the description
 * is null or empty. Selected items get blue text on the blue rounded background; others get grey
 * text on the solid grey background. The adapter only reads isSelected(); a caller must change the
 * bean and refresh for the chip to switch.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.DictInfo;

public class QueryPatentFilterAdapter extends BaseQuickAdapter<DictInfo, BaseViewHolder> {
    public QueryPatentFilterAdapter() {
        super(R.layout.item_query_patent_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DictInfo dictInfo) {
        AlphaTextView atvText = holder.getView(R.id.atv_text);
        atvText.setText(TextUtils.isEmpty(dictInfo.getDescription()) ? "-" : dictInfo.getDescription());
        // Colour and background are both set in each branch, since recycled chips keep whatever
        // the previous item set.
        if (dictInfo.isSelected()) {
            atvText.setTextColor(ContextCompat.getColor(mContext, R.color.blue_bg));
            atvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_5_blue_bg));
        } else {
            atvText.setTextColor(ContextCompat.getColor(mContext, R.color.gray_1));
            atvText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_gray_5));
        }
    }
}
