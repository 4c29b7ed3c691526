/*
 * Shows a question with selectable answers and, once it has been answered, a result panel with a
 * red packet message. onCreate binds the views and calls getData, which fetches the question with
 * the stored token; the response's has_done flag decides whether the question panel or the result
 * panel is visible. Tapping an answer marks that one item selected and records its id in
 * mAnswerId. The confirm button sends mQuestionId and mAnswerId through answerQuestion, whose
 * success calls getData again, so the screen is redrawn from whatever the server then reports.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.model.RespondBean;
import com.brasaro.yunhulu.business.network.SuccessCallBack;
import com.brasaro.yunhulu.business.utils.DividerItemDecoration;
import com.brasaro.yunhulu.business.utils.PhoneUtils;
import com.brasaro.yunhulu.business.utils.StringChangeColorUtils;
import com.brasaro.yunhulu.business.utils.StringUtils;
import com.brasaro.yunhulu.business.view.viewHolder.OnItemClickListener;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.QuestionAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.BaseRequestBean;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;
import com.brasaro.yunhulu.cloudgourd.network.RedPackageNetWork;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: 答题得红包
 */

public class AnswerQuestionActivity extends GourdBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_question)
    RecyclerView rvQuestion;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Created anew in initList each time an unanswered question arrives, over the list held in
     * mList at that moment.
     */
    private QuestionAdapter mAdapter;
    /**
     * Answer options of the current question; getData replaces the reference rather than refilling
     * it, so initList must run afterwards for the adapter to use the same list the click handler
     * updates.
     */
    private List<QuestionBean.DataBean.QUESTIONBean.AnswerListBean> mList = new ArrayList<>();
    @BindView(R.id.rl_answer_question)
    RelativeLayout rlAnswerQuestion;
    @BindView(R.id.iv_answer_tag)
    ImageView ivAnswerTag;
    @BindView(R.id.iv_answer)
    ImageView ivAnswer;
    @BindView(R.id.tv_answer_1)
    TextView tvAnswer1;
    @BindView(R.id.tv_answer_2)
    TextView tvAnswer2;
    @BindView(R.id.tv_other_red_package)
    TextView tvOtherRedPackage;
    @BindView(R.id.rl_answer_complete)
    RelativeLayout rlAnswerComplete;
    /**
     * Both ids start empty and are checked before submitting, so confirm only shows a toast until
     * a question has loaded and an answer has been tapped.
     */
    private String mQuestionId = "";
    private String mAnswerId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_question);
        setStatusBarColor(getResources().getColor(R.color.orange_bg));
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // initView then uses the bound fields, so this order is required.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        // The activity itself receives these clicks in onClick, which dispatches on the view id.
        tvTitle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvOtherRedPackage.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvQuestion.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(
                this, 1, 20, getResources().getColor(R.color.white));
        rvQuestion.addItemDecoration(decoration);
    }

    private void getData() {
        // Uses the token stored in preferences, with an empty string as the default when none is
        // saved.
        RedPackageNetWork.GetQuestion(StringUtils.toString(PreferencesUtils.get("token", "")),
                new SuccessCallBack<QuestionBean>() {
                    @Override
                    public void onSuccess(QuestionBean questionBean) {
                        /*****题目Id*****/
                        mQuestionId = StringUtils.toString(questionBean.getData().getQUESTION().getId());
                        if (questionBean.getData().getHas_done() == 1) {//已答题,显示答题结果
                            rlAnswerComplete.setVisibility(View.VISIBLE);
                            rlAnswerQuestion.setVisibility(View.GONE);
                            // is_true is compared through its string form, so only a value that
                            // converts to "true" counts as correct; anything else takes the
                            // wrong-answer branch.
                            if (StringUtils.toString(questionBean.getData().isIs_true()).equals("true")) {//答对
                                ivAnswerTag.setImageDrawable(getResources().getDrawable(R.mipmap.answerright));
                                ivAnswer.setImageDrawable(getResources().getDrawable(R.mipmap.coupon_right));
                                tvAnswer1.setText("答对了！奖励3元红包");
                                tvAnswer1.setTextColor(getResources().getColor(R.color.orange_2));
                                // The account line shows the stored phone number passed through
                                // PhoneUtils.hideNumber, with an empty string as the default.
                                tvAnswer2.setText("红包已记入" +
                                        PhoneUtils.hideNumber(StringUtils.toString(PreferencesUtils.get("phone", ""))) + "账户");
                            } else { //答错
                                ivAnswerTag.setImageDrawable(getResources().getDrawable(R.mipmap.wronganswer));
                                ivAnswer.setImageDrawable(getResources().getDrawable(R.mipmap.coupon_wrong));
                                tvAnswer1.setText("答错了，再接再厉");
                                tvAnswer1.setTextColor(getResources().getColor(R.color.black));
                                tvAnswer2.setText("1元红包鼓励一下~");
                            }
                        } else {//未答题
                            rlAnswerQuestion.setVisibility(View.VISIBLE);
                            rlAnswerComplete.setVisibility(View.GONE);
                            mList.clear();
                            mList = questionBean.getData().getQUESTION().getAnswerList();
                            // The "Q:" prefix is added so StringChangeColorUtils can colour that
                            // prefix with orange_1.
                            String question = "Q:" + questionBean.getData().getQUESTION().getQuestion();
                            StringChangeColorUtils colorUtils = new StringChangeColorUtils(getApplication(), question, "Q:", R.color.orange_1).fillColor();
                            tvQuestion.setText(colorUtils.getResult());
                            initList();
                        }
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }

    /**
     * Builds a new adapter on mList and attaches it; the click handler below keeps exactly one
     * option selected.
     */
    private void initList() {
        mAdapter = new QuestionAdapter(this, mList);
        rvQuestion.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single choice: with four options, tapping position 2 sets selected on index 2
                // and clears it on 0, 1 and 3, then the whole list is redrawn.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setSelected(true);
                    } else {
                        mList.get(i).setSelected(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                // Confirm's background switches to the gradient drawable on the first pick and
                // stays that way.
                tvConfirm.setBackground(ContextCompat.getDrawable(AnswerQuestionActivity.this, R.drawable.shape_gradient_btn));
                // A later tap overwrites this id, so only the last choice is submitted.
                mAnswerId = StringUtils.toString(mList.get(position).getId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title and the other-red-package link both simply close the screen.
            case R.id.tv_title:
                finish();
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(mQuestionId) || TextUtils.isEmpty(mAnswerId)) {
                    showToast("请选择答案");
                } else {
                    answerQuestion();
                }
                break;
            case R.id.tv_other_red_package:
                finish();
                break;
        }
    }

    /**
     * Submits the current question id and chosen answer id with the stored token.
     */
    private void answerQuestion() {
        RedPackageNetWork.AnswerQuestion(StringUtils.toString(PreferencesUtils.get("token", "")),
                mQuestionId, mAnswerId, new SuccessCallBack<BaseRequestBean>() {
                    @Override
                    public void onSuccess(BaseRequestBean baseRequestBean) {
                        // On success the question is fetched again instead of updating the views
                        // here, so the result panel comes from the server's has_done and is_true
                        // values.
                        getData();
                    }

                    @Override
                    public void onFailure(RespondBean respondBean) {

                    }
                });
    }
}
