/*
 * Draws ArtUrgent options as chips with the same two-state styling as ArtCopyrightUrgentAdapter,
 * but inflates the item_art_copyright_urgent_wrap layout. The bean's selected flag picks a blue,
 * bold look or a grey, normal one.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.ArtUrgent;

/**
 * 选择状态回显
 * 选中显示蓝色背景和粗体，非选中显示灰色背景
 */
public class ArtCopyrightUrgentHorAdapter extends BaseQuickAdapter<ArtUrgent, BaseViewHolder> {
    public ArtCopyrightUrgentHorAdapter() {
        super(R.layout.item_art_copyright_urgent_wrap);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArtUrgent item) {
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getDescription());
        // Every branch sets background, text colour and typeface, so a recycled view is fully
        // restyled whatever it showed before.
        if(item.isSelected()) {
            tvText.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5_blue_bg));
            tvText.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else{
            tvText.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5_solid_gray));
            tvText.setTextColor(mContext.getResources().getColor(R.color.black));
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
