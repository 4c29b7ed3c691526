/*
 * Draws numbered answer-card cells for UnitTestQues while a test is taken or reviewed. The current
 * question always gets its own style. After that, the from field picks the rule: in review the
 * cell shows right or error by rightFlg, and otherwise it shows the right shape when isUse is 1 or
 * the default shape when it is not.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;

public class AnserTestCardAdapter extends BaseQuickAdapter<UnitTestQues, BaseViewHolder> {
    /**
     * 1:完成后查看 其他:答题中
     */
    private int from;

    /**
     * The field from starts at 0, so the adapter uses the answering rule until setFrom(1) is
     * called.
     */
    public AnserTestCardAdapter() {
        super(R.layout.item_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnitTestQues item) {
        AlphaTextView atvNo = helper.getView(R.id.atv_no);
        atvNo.setText(String.valueOf(helper.getAdapterPosition() + 1));

        // The current item is checked first, so it never shows right or error styling, even in
        // review.
        if (item.isCurrent()) {
            atvNo.setTextColor(mContext.getResources().getColor(R.color.black));
            atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_curr));
        } else {
            // Review uses only rightFlg; isUse is not consulted on this path.
            if (this.from == 1) {
                if (item.getRightFlg() == 1) {
                    atvNo.setTextColor(mContext.getResources().getColor(R.color.white));
                    atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_right));
                } else {
                    atvNo.setTextColor(mContext.getResources().getColor(R.color.white));
                    atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_error));
                }
            } else {
                // While answering, isUse 1 reuses the right shape to mark the cell; anything else
                // keeps the default shape with black text.
                if (item.getIsUse() == 1) {
                    atvNo.setTextColor(mContext.getResources().getColor(R.color.white));
                    atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_right));
                } else {
                    atvNo.setTextColor(mContext.getResources().getColor(R.color.black));
                    atvNo.setBackground(mContext.getResources().getDrawable(R.drawable.shape_card_default));
                }
            }
        }
    }

    /**
     * Changing the mode does not redraw; the caller must refresh the adapter for visible cells to
     * change.
     */
    public void setFrom(int from) {
        this.from = from;
    }
}
