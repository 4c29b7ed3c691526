/*
 * Shows each ArtUrgent option as a text chip whose look follows the bean's selected flag: a blue
 * background and bold blue text when selected, and a grey background with normal black text
 * otherwise. Selection lives in the beans, so changing a flag and binding the row again updates
 * the chip.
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
public class ArtCopyrightUrgentAdapter extends BaseQuickAdapter<ArtUrgent, BaseViewHolder> {
    public ArtCopyrightUrgentAdapter() {
        super(R.layout.item_art_copyright_urgent);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ArtUrgent item) {
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getDescription());
        // Both branches set background, colour and typeface, so a recycled chip never keeps part
        // of the other state's look.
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

    /**
     * Applies to a given TextView the same two-state styling that convert applies, reading the
     * selected flag of the bean passed in.
     */
    private void switchClick(TextView textView, ArtUrgent bean){
        if(bean.isSelected()) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5_blue_bg));
            textView.setTextColor(mContext.getResources().getColor(R.color.blue_bg));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else{
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5_solid_gray));
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
