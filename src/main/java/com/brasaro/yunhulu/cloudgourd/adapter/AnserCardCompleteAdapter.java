/*
 * Draws the answer-card grid for a finished test, with one numbered cell per UnitTestQues. Each
 * cell shows its 1-based position on either the right or the error background.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;

public class AnserCardCompleteAdapter extends BaseQuickAdapter<UnitTestQues, BaseViewHolder> {

    public AnserCardCompleteAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnitTestQues item) {
        AlphaTextView atvNo = helper.getView(R.id.atv_no);
        // The cell number is the adapter position plus one, so the first question shows 1.
        atvNo.setText(String.valueOf(helper.getAdapterPosition() + 1));
        atvNo.setTextColor(mContext.getResources().getColor(R.color.white));

        // Only items with isUse 1 and rightFlg 1 get the right background. Every other
        // combination, including isUse other than 1, falls to the error background with the white
        // text set above.
        if (item.getIsUse() == 1 && item.getRightFlg() == 1) {
            atvNo.setTextColor(mContext.getResources().getColor(R.color.white));
            atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_right));
        } else {
            atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_error));
        }
    }
}
