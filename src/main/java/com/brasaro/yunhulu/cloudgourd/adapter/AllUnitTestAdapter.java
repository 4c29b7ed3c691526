/*
 * List adapter for unit tests. convert picks one of five answer states for each row from its test
 * record and its answered-question count. That state sets the score or progress text and the
 * button label, and the start button passes it to the listener with the row position. Two helpers
 * build coloured spans for the score and the "answered/unanswered" progress line.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTest;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestRecord;

import java.util.List;

/**
 * Items are UnitTest beans; rows are inflated from item_all_unit by the BaseQuickAdapter base
 * class.
 */
public class AllUnitTestAdapter extends BaseQuickAdapter<UnitTest, BaseViewHolder> {

    /**
     * Optional; clicks on the start button are ignored while it is null.
     */
    private OnStartClickListener onStartClickListener;

    public AllUnitTestAdapter() {
        super(R.layout.item_all_unit);

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, UnitTest unitTest) {
        helper.setText(R.id.tv_unit_name, TextUtils.isEmpty(unitTest.getKeywords()) ? "-" : unitTest.getKeywords());
        helper.setText(R.id.tv_unit_tip, (!TextUtils.isEmpty(unitTest.getDescription())) ? unitTest.getDescription() : "-");

        TextView tvScore = helper.getView(R.id.tv_score);
        TextView tvProgress = helper.getView(R.id.tv_progress);
        AlphaTextView atvStart = helper.getView(R.id.atv_start_unit);

        // 考试状态 0.未开始 1.继续作答 2.重新考试 3.本单元得分 4.开始考试
        int answerStatus;

        // State choice: no record gives 0; record status 0 with no unanswered questions gives 3;
        // status 0 with some unanswered gives 1; status 1 gives 2; any other status gives 4.
        if (unitTest.getTestRecord() == null) {
            //未开始答题
            tvScore.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);

            atvStart.setText("开始测试");
            answerStatus = 0;
        } else if (unitTest.getTestRecord().getStatus() == 0) {

            // progress is {answered, unanswered}. An empty detail list gives {0, 0}, so the row is
            // treated as fully answered and shows the score.
            int[] progress = getAnswerCount(unitTest.getTestRecord().getDetailList());
            // 答题中
            if (progress[1] == 0) {
                //已全部作答
                tvScore.setVisibility(View.VISIBLE);
                tvProgress.setVisibility(View.GONE);
                if (unitTest.getTestRecord() != null) {
                    tvScore.setText(getMultiScore(String.valueOf(unitTest.getTestRecord().getScore()), " 分"));
                }
                atvStart.setText("重新测试");
                answerStatus = 3;
            } else {// 继续作答
                tvScore.setVisibility(View.GONE);
                tvProgress.setVisibility(View.VISIBLE);

                // Example: 3 answered and 7 unanswered gives "已答3/未答7".
                tvProgress.setText(getMultiProgress(String.valueOf(progress[0]), String.valueOf(progress[1])));

                atvStart.setText("继续测试");
                answerStatus = 1;
            }

        } else if (unitTest.getTestRecord().getStatus() == 1) {

            // 获取进度
            int[] progress = getAnswerCount(unitTest.getTestRecord().getDetailList());
            tvScore.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.GONE);
            if (unitTest.getTestRecord() != null) {
                tvScore.setText(getMultiScore(String.valueOf(unitTest.getTestRecord().getScore()), " 分"));
            }
            atvStart.setText("重新测试");
            answerStatus = 2;
        } else {
            tvScore.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
            atvStart.setText("开始测试");
            answerStatus = 4;
        }

        //注意内部类外部引用必须这么写
        final int finalAnserStatus = answerStatus;
        // The listener is set again on every bind, so a recycled row never keeps the state of its
        // previous item.
        atvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onStartClickListener != null) {
                    // getLayoutPosition is read at click time, so the index stays correct after
                    // items shift.
                    onStartClickListener.onStartClick(helper.getLayoutPosition(), finalAnserStatus);
                }
            }
        });


    }

    /**
     * 获取已答题数和未答题数
     *
     * @return {已答, 未答}
     */
    private int[] getAnswerCount(List<UnitTestQues> quesList) {
        // Each question with isUse == 1 counts as answered and every other value as unanswered, so
        // the two counts add up to the list size.
        int no = 0, yes = 0;
        for (UnitTestQues ques : quesList) {
            if (ques.getIsUse() == 1) {
                ++yes;
            } else {
                ++no;
            }
        }
        return new int[]{yes, no};
    }

    public void setOnStartClickListener(OnStartClickListener onStartClickListener) {
        this.onStartClickListener = onStartClickListener;

    }

    /**
     * Uses mContext inherited from BaseQuickAdapter. Example: score "85" and suffix " 分" give "85
     * 分"; [0,2) is blue, and [2,4) is gray at 12dp.
     */
    private SpannableString getMultiScore(String score, String anser) {
        String content = score + anser;

        SpannableString spanContent = new SpannableString(content);
        //第一个参数表示字体大小，通过屏幕处理类来转换成屏幕实际大小。
        spanContent.setSpan(new AbsoluteSizeSpan(ViewUtils.dp2px(mContext, 12)), score.length(), content.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置字体颜色
        spanContent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.anser_blue)), 0,
                score.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanContent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.gray)), score.length(),
                content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    /**
     * Span offsets depend on the fixed text. The first span skips "已答" (2 chars), and the second
     * skips "/未答" (3 chars). Example: yes "3", no "7" gives "已答3/未答7"; [2,3) is blue and [6,7)
     * uses card_no_error.
     */
    private SpannableString getMultiProgress(String yes, String no) {
        String content = "已答" + yes + "/" + "未答" + no;

        SpannableString spanContent = new SpannableString(content);
        // 设置字体颜色
        spanContent.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.anser_blue)), 2,
                2 + yes.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanContent.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.card_no_error)),  2+yes.length() + 3,
                content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanContent;
    }

    /**
     * status takes the same values as answerStatus in convert: 0 to 4.
     */
    public interface OnStartClickListener {
        /**
         * @param position 第几个
         * @param status   考试状态 0.未开始 1.继续作答 2.重新考试 3.本单元得分 4.开始考试
         */
        void onStartClick(int position, int status);
    }
}
