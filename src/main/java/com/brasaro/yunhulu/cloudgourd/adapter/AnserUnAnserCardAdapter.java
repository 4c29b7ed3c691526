/*
 * Draws numbered answer-card cells for CardQues, using the 1-based adapter position as the number.
 * Answered items (answerFlg 1) show right or error by rightFlg unless they are current. Unanswered
 * items show either the current style or the default style, always with black text.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CardQues;

public class AnserUnAnserCardAdapter extends BaseQuickAdapter<CardQues, BaseViewHolder> {

    public AnserUnAnserCardAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CardQues item) {
        AlphaTextView atvNo = helper.getView(R.id.atv_no);
        atvNo.setText(String.valueOf(helper.getAdapterPosition() + 1));

        // For answered items, being current takes precedence over correctness, so the current cell
        // hides whether it was right.
        if (item.getAnswerFlg() == 1) {
            if (item.isCurrent()) {
                atvNo.setTextColor(mContext.getResources().getColor(R.color.black));
                atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_curr));
            } else {
                atvNo.setTextColor(mContext.getResources().getColor(R.color.white));
                // Any rightFlg other than 1 counts as an error.
                atvNo.setBackground(mContext.getResources().getDrawable(item.getRightFlg() == 1 ? R.drawable.shape_card_right : R.drawable.shape_card_error));
            }
        } else {
            // Every answerFlg value other than 1 takes this path, so it is drawn like an
            // unanswered item.
            atvNo.setTextColor(mContext.getResources().getColor(R.color.black));
            atvNo.setBackground(mContext.getResources().getDrawable(item.isCurrent() ? R.drawable.shape_card_curr : R.drawable.shape_card_default));
        }
    }
}
