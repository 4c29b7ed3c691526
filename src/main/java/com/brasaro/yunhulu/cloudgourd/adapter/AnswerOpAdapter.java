/*
 * Renders each answer option of a question as a list row and switches between an unanswered look
 * and a graded look. While answerIds is empty, convert shows each option's code in a plain circle
 * and shades the row of a checked option. Once setAnswerIds supplies ids, chosen options are
 * marked right or wrong, and correct options are revealed in a style that depends on the question
 * type from setQues. The setters only store values, so their effect appears when rows are bound
 * again.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.Answer;
import com.brasaro.yunhulu.cloudgourd.bean.Question;

public class AnswerOpAdapter extends BaseQuickAdapter<Answer, BaseViewHolder> {


    /**
     * Ids of the options the user picked, joined by any non-alphanumeric separators; null or empty
     * selects the unanswered display in convert.
     */
    private String answerIds;

    /**
     * Text size passed to TextView.setTextSize(float), which reads it as scaled pixels; it applies
     * to both the code and the content text.
     */
    private int fontSize = 16;
    /**
     * Read only by singleChoice to pick how unchosen correct options are drawn.
     */
    private Question ques;

    public AnswerOpAdapter() {
        super(R.layout.item_answer_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Answer item) {
        LinearLayout llOpContainer = helper.getView(R.id.ll_op_container);
        TextView tvOpSeq = helper.getView(R.id.tv_op_seq);
        TextView tvOpCon = helper.getView(R.id.tv_op_con);
        tvOpSeq.setTextSize(this.fontSize);
        tvOpCon.setTextSize(this.fontSize);
        // Rows are recycled, so colours set for a graded option would stay on the next item;
        // restoring the colours recorded from the layout makes every bind start from the same
        // state.
        resetTextColor(tvOpCon, R.id.tv_op_con);
        resetTextColor(tvOpSeq, R.id.tv_op_seq);
        tvOpCon.setText(TextUtils.isEmpty(item.getAnswerContent()) ? "-" : item.getAnswerContent());
        if (TextUtils.isEmpty(this.answerIds)) {
            tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
            tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
            // A null background clears any shading left by a recycled row that was checked before.
            llOpContainer.setBackground(item.isChecked() ? mContext.getResources().getDrawable(R.drawable.shape_gray_8) : null);
            return;
        }
        // In graded mode the checked shading is never shown, only the right or wrong marks.
        llOpContainer.setBackground(null);
        // An option counts as chosen when its id equals one of the ids listed in answerIds.
        if (isChosen(String.valueOf(item.getId()))) {
            // The code is cleared because the correct or error drawable itself carries the mark.
            tvOpSeq.setText("");
            if (item.getRightFlg() == 1) {
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_correct));
                tvOpCon.setTextColor(mContext.getResources().getColor(R.color.anser_blue));
            } else {
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_error));
                tvOpCon.setTextColor(mContext.getResources().getColor(R.color.card_no_error));
            }
        } else if (singleChoice()) {
            tvOpSeq.setText("");
            if (item.getRightFlg() == 1) {
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_correct));
                tvOpSeq.setTextColor(mContext.getResources().getColor(R.color.white));
                tvOpCon.setTextColor(mContext.getResources().getColor(R.color.anser_blue));
            } else {
                tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
            }

        } else {
            // For other types, or when ques is null, a missed correct option keeps its code on a
            // green circle, which tells it apart from a chosen correct one.
            if (item.getRightFlg() == 1) {
                tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_green));
                tvOpSeq.setTextColor(mContext.getResources().getColor(R.color.white));
                tvOpCon.setTextColor(mContext.getResources().getColor(R.color.anser_blue));
            } else {
                tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
            }
        }

    }

    public void setQues(Question ques) {
        this.ques = ques;
    }

    public void setAnswerIds(String answerIds) {
        this.answerIds = answerIds;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    private boolean singleChoice() {
        return ques != null && (ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE);
    }

    /**
     * Splits on runs of non-alphanumeric characters and compares whole parts, so "12,15" gives
     * "12" and "15", and id "5" does not match "15"; convert calls this only after answerIds has
     * proved non-empty.
     */
    private boolean isChosen(String id) {
        for (String part : answerIds.split("[^0-9A-Za-z]+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The key is the view's own id, so each TextView keeps its original ColorStateList in its tag;
     * the first call records it and later calls restore it.
     */
    private void resetTextColor(TextView tv, int key) {
        ColorStateList colors = (ColorStateList) tv.getTag(key);
        if (colors == null) {
            tv.setTag(key, tv.getTextColors());
        } else {
            tv.setTextColor(colors);
        }
    }
}
