/*
 * Draws the answer-sheet grid, where each cell shows a question's sort number. The cell's colours
 * come from three fields of CardQues: whether the question is answered, whether it is the current
 * one, and whether the answer was right.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CardQues;

public class CardAdapter extends BaseQuickAdapter<CardQues, BaseViewHolder> {

    public CardAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardQues item) {
        AlphaTextView aTvNo = helper.getView(R.id.atv_no);
        aTvNo.setText(String.valueOf(item.getSortNum()));

        // For an answered question the current style wins over right or wrong, so an answered cell
        // shows its grade only when it is not current; an unanswered cell shows black text on the
        // current or the default shape.
        if (item.getAnswerFlg() == 1) {
            if (item.isCurrent()) {
                aTvNo.setTextColor(mContext.getResources().getColor(R.color.black));
                aTvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_curr));
            } else {
                aTvNo.setTextColor(mContext.getResources().getColor(R.color.white));
                aTvNo.setBackground(mContext.getResources().getDrawable(item.getRightFlg() == 1 ? R.drawable.shape_card_right : R.drawable.shape_card_error));
            }
        } else {
            aTvNo.setTextColor(mContext.getResources().getColor(R.color.black));
            aTvNo.setBackground(mContext.getResources().getDrawable(item.isCurrent() ? R.drawable.shape_card_curr : R.drawable.shape_card_default));
        }
    }
}
