/*
 * Renders the options (Answer) of one Question. The question, the picked answer ids, the mode and
 * the font size come from setters, and every bind reads all of them. Modes 0 and 2 show each
 * option's code in a circle and give picked options a gray background. Any other mode shows review
 * marks: picked options get a correct or error mark, and unpicked right options are marked one way
 * for single-choice or judge questions and another way for other types. Text colors are first
 * restored from values saved in view tags, so a recycled row does not keep colors from a review
 * bind.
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

public class AnserTestOpAdapter extends BaseQuickAdapter<Answer, BaseViewHolder> {
    /**
     * Used only by singleChoice; while it is null, the question is treated as not single-choice.
     */
    private Question ques;
    /**
     * Ids of the picked options in one string. Any run of non-digit characters separates them, so
     * "12,3" and "12|3" both pick ids 12 and 3.
     */
    private String answerIds;
    /**
     * 0、2: 答题中或答题卡中回显  其他: 解析中
     */
    private int mode = 0;
    /**
     * Applied through setTextSize to both texts on every bind; the default is 16.
     */
    private int fontSize = 16;

    public AnserTestOpAdapter() {
        super(R.layout.item_answer_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Answer item) {
        LinearLayout llOpContainer = helper.getView(R.id.ll_op_container);
        TextView tvOpSeq = helper.getView(R.id.tv_op_seq);
        TextView tvOpCon = helper.getView(R.id.tv_op_con);
        tvOpSeq.setTextSize(fontSize);
        tvOpCon.setTextSize(fontSize);
        // Must run before any branch below sets a color, so that each bind starts from the
        // layout's original colors.
        resetTextColor(tvOpSeq, R.id.tv_op_seq);
        resetTextColor(tvOpCon, R.id.tv_op_con);
        tvOpCon.setText(TextUtils.isEmpty(item.getAnswerContent()) ? "-" : item.getAnswerContent());

        if (mode == 0 || mode == 2) {//答题中或答题卡中
            tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
            tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
            // With no answerIds, the item's own checked flag drives the highlight. Otherwise an
            // option is picked when the string of its id appears as a whole id in answerIds.
            if (TextUtils.isEmpty(answerIds)) {
                // Without answerIds, the item's own checked flag decides the highlight.
                llOpContainer.setBackground(item.isChecked() ? mContext.getResources().getDrawable(R.drawable.shape_gray_8) : null);
            } else {
                llOpContainer.setBackground(isPicked(item) ?
                        mContext.getResources().getDrawable(R.drawable.shape_gray_8) : null);
            }
        } else {
            // With review mode on but nothing answered, the option is drawn as in answering mode.
            if (TextUtils.isEmpty(answerIds)) {//未作答
                tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
                tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
                llOpContainer.setBackground(item.isChecked() ? mContext.getResources().getDrawable(R.drawable.shape_gray_8) : null);
            } else {//解析中
                // Review mode never uses the gray highlight; correctness is shown only by the
                // sequence mark and the text color.
                llOpContainer.setBackground(null);
                if (isPicked(item)) {
                    //选中的答案要显示对或者错
                    tvOpSeq.setText("");
                    // In the correct case, the option text turns blue; in the error case it takes
                    // the error color.
                    if (item.getRightFlg() == 1) {//对
                        tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_correct));
                        tvOpCon.setTextColor(mContext.getResources().getColor(R.color.anser_blue));
                    } else {//错
                        tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_error));
                        //答案错时用错误颜色显示
                        tvOpCon.setTextColor(mContext.getResources().getColor(R.color.card_no_error));
                    }
                } else {
                    // For unpicked options, single-choice and judge questions mark the right
                    // option with the correct icon and leave the others as plain circled codes.
                    if (singleChoice()) {
                        //单选要显示对或者错
                        tvOpSeq.setText("");
                        if (item.getRightFlg() == 1) {//对
                            tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_correct));
                            tvOpSeq.setTextColor(mContext.getResources().getColor(R.color.white));
                            tvOpCon.setTextColor(mContext.getResources().getColor(R.color.anser_blue));
                        } else {//错
                            // No text color is set on this path, so the color restored by
                            // resetTextColor stays.
                            tvOpSeq.setText(TextUtils.isEmpty(item.getCode()) ? "-" : item.getCode());
                            tvOpSeq.setBackground(mContext.getResources().getDrawable(R.drawable.anser_op_circle));
                        }
                    } else {//多选时错误的答案还是默认的，但是正确的答案是明显的
                        // In multiple-choice review, unpicked right options show their code on a
                        // green circle, and the other options stay as default circles.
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
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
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

    /**
     * Matches whole ids only. For example, "12,3" splits into "12" and "3", so id 3 matches but id
     * 1 does not. A leading separator gives an empty first part, which never equals an id. It is
     * called only after answerIds was checked as non-empty.
     */
    private boolean isPicked(Answer item) {
        String id = String.valueOf(item.getId());
        for (String part : answerIds.split("[^0-9]+")) {
            if (part.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view's own id is used as the tag key. The first call on a view stores its current
     * colors; later calls on the same recycled view restore those stored colors.
     */
    private void resetTextColor(TextView tv, int key) {
        ColorStateList colors = (ColorStateList) tv.getTag(key);
        if (colors == null) {
            tv.setTag(key, tv.getTextColors());
        } else {
            tv.setTextColor(colors);
        }
    }

    /**
     * Judge questions count as single-choice here. A null question returns false, so its options
     * get the multiple-choice styling.
     */
    private boolean singleChoice() {
        if (null != ques && (ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE)) {//单选
            return true;
        }
        return false;
    }
}
