/*
 * Runs a swipe-through session over a course's unanswered questions, showing one question per page
 * in a ViewFlipper. On start, a one-row probe checks that any unanswered question exists. If so, a
 * 60-row page of the answer card is loaded into the card pop and into cardQuesList. The first
 * card's question is then fetched, inserted into flipQuesList and the flipper, and its next and
 * previous neighbours are preloaded. Horizontal swipes move currQues along flipQuesList and
 * preload further neighbours. Submitting an answer posts it, shows the analysis, reloads the card
 * from page 1 and recounts right and wrong answers from the loaded questions.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.LogUtils;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnserUnAnserCardAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.AnswerOpAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Answer;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerNum;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerResult;
import com.brasaro.yunhulu.cloudgourd.bean.CardQues;
import com.brasaro.yunhulu.cloudgourd.bean.QuesImg;
import com.brasaro.yunhulu.cloudgourd.bean.Question;
import com.brasaro.yunhulu.cloudgourd.bean.SequenceCard;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.GestureDecHelper;
import com.brasaro.yunhulu.cloudgourd.helper.pop.FontSizeSettingPop;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.RoundBgSpan;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImgWatcherLoader;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Child i of the flipper always displays flipQuesList.get(i); addQuesToFlip keeps the two aligned
 * by inserting the view at the question's sorted index.
 */
public class AnserSeqUnAnserActivity extends GourdBaseActivity {

    /**
     * These two values only choose which mode tab changeModeUI highlights; the mode bar itself is
     * hidden in init.
     */
    private static final int ANSWER_MODE = 0, RECITE_MODE = 1;
    @BindView(R.id.vf_container)
    ViewFlipper flipper;
    @BindView(R.id.tv_answer_mode)
    TextView tvAnswerMode;
    @BindView(R.id.tv_recite_mode)
    TextView tvReciteMode;
    @BindView(R.id.tv_progress)
    TextView tvBottomProgress;
    @BindView(R.id.tv_error_count)
    TextView tvErrorCount;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.ll_mode)
    LinearLayout llMode;
    @BindView(R.id.iv_img_watcher)
    ImageWatcher ivImgWatcher;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * courseId stays -1 when the intent carries no course_id. cardPageNo is the 1-based card page
     * for the next card request, and it is reset to 1 after each submit. totalNum holds the
     * server's total record count and is the denominator of the progress text.
     */
    private int courseId = -1, cardPageNo = 1, totalNum;
    /**
     * Card entries in server order. setData renumbers their sortNum to their list index, and
     * setSortNum copies that number onto full questions.
     */
    private List<CardQues> cardQuesList = new ArrayList<>();
    /**
     * Full questions loaded so far, kept sorted by ascending sortNum so that list order matches
     * page order in the flipper.
     */
    private List<Question> flipQuesList = new ArrayList<>();
    private GestureDetector gestureDetector;
    Animation leftInAnim, leftOutAnim, rightInAnim, rightOutAnim;
    /**
     * Stays null until the first quesInfoById succeeds. preloadQues, getFlipIndex users and
     * updateCardProgress all read it.
     */
    private Question currQues;
    /**
     * Captured once in init and sent as curr_date on the list and neighbour requests, so every
     * request of this session carries the same value.
     */
    private String currTime;
    private SequenceCardPop cardPop;
    private FontSizeSettingPop sizeSettingPop;
    /**
     * Reset to empty each time a page is built; submitAnswer overwrites it with the comma-joined
     * checked option ids.
     */
    private String answerIds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The views are bound before init runs, because init reads llMode, ivImgWatcher and the
        // flipper-related fields immediately.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seq_ques);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
    }

    private void init() {
        // The answer/recite tabs are hidden, so changeModeUI is only reachable if this visibility
        // is changed.
        llMode.setVisibility(View.GONE);
        ivImgWatcher.setLoader(new ImgWatcherLoader());
        // While the full-screen image watcher is open, the status bar takes the watcher's colour,
        // and it returns to white once the watcher starts hiding.
        ivImgWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {

            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                if (state == ImageWatcher.STATE_ENTER_DISPLAYING) {
                    setStatusBarColor(ContextCompat.getColor(AnserSeqUnAnserActivity.this, R.color.custom_text_today));

                } else if (state == ImageWatcher.STATE_EXIT_HIDING) {
                    setStatusBarColor(ContextCompat.getColor(AnserSeqUnAnserActivity.this, R.color.white));
                }
            }
        });
        // The seconds-precision timestamp format must stay compatible with the server's curr_date
        // parameter.
        currTime = DateUtils.getCurrentDateByFormat("yyyy-MM-dd HH:mm:ss");
        courseId = getIntent().getIntExtra("course_id", courseId);
        leftInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
        leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_out);
        rightInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_in);
        rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
        // A fling counts only by horizontal travel between the down and up events; velocity and
        // vertical movement are ignored. For example, down at x=500 and up at x=250 gives a travel
        // of 250, which exceeds 200, so ffling(true) moves to the next question. Up at x=750 moves
        // to the previous one instead.
        gestureDetector = new GestureDetector(this, new GestureDecHelper() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The starting event may be absent if the down event was not delivered to this
                // detector.
                if (e1 == null || e2 == null) return false;
                if (e1.getX() - e2.getX() > 200) {
                    ffling(true);
                    return true;
                } else if (e2.getX() - e1.getX() > 200) {
                    ffling(false);
                    return true;
                }
                return false;
            }
        });
        // The pop is created before any request because answerCardRequest's success callback calls
        // cardPop.setData.
        cardPop = new SequenceCardPop(this);
        unAnserRequest();
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    /**
     * Probes for a single unanswered row. If the page is empty it returns silently and no question
     * is ever loaded; otherwise it loads the first full card page and opens its first question.
     */
    private void unAnserRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        LogUtils.d("currTime == " + currTime);
        OkGo.<DataResult<SequenceCard>>post("https://api.example/gkl/question/notAnswerList")
                .params("token", token)
                .params("course_id", courseId)
                .params("curr_date", currTime)
                .params("know_type_id",1)
                .params("page", 1)
                .params("rows", 1)
                .execute(new DialogCallback<DataResult<SequenceCard>>(this) {
                    @Override
                    protected void onRequestSuccess(DataResult<SequenceCard> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            SequenceCard dataResult = result.getData();
                            if (dataResult.getPage() == null || dataResult.getPage().isEmpty()) return;
                            answerCardRequest(true);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<SequenceCard> result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Does nothing when a question with the same id is already loaded, so duplicate preloads are
     * harmless. Otherwise it gives the question its card sortNum, re-sorts the list and inserts a
     * new page at the same index. For example, with loaded sortNums [3,4], adding 5 lands at index
     * 2, while adding 2 lands at index 0 and shifts the existing pages right.
     */
    private void addQuesToFlip(Question currQues) {
        int preIndex = getFlipIndex(currQues);
        if (preIndex == -1) {
            // If the id is not in cardQuesList, the question keeps whatever sortNum it already
            // carries.
            setSortNum(currQues);
            flipQuesList.add(currQues);
            Collections.sort(flipQuesList, new Comparator<Question>() {
                @Override
                public int compare(Question ques1, Question ques2) {
                    return ques1.getSortNum() - ques2.getSortNum();
                }
            });
            int index = getFlipIndex(currQues);
            // The page is inflated without a parent; the flipper supplies layout params when
            // addView attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.layout_seq_ques, null);
            setUpFlipChildView(currQues, view);
            flipper.addView(view, index);
        }
    }

    /**
     * Linear search by id; the first matching card entry wins.
     */
    private void setSortNum(Question currQues) {
        for (CardQues cardQues : cardQuesList) {
            if (currQues.getId() == cardQues.getId()) {
                currQues.setSortNum(cardQues.getSortNum());
                break;
            }
        }
    }

    /**
     * Returns -1 when currQues is null or no loaded question shares its id. Callers rely on -1 to
     * mean "not yet loaded".
     */
    private int getFlipIndex(Question currQues) {
        int index = -1;
        for (int i = 0; i < flipQuesList.size(); i++) {
            Question question = flipQuesList.get(i);
            if (currQues != null && question != null && currQues.getId() == question.getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Loads card page cardPageNo with 60 rows. When first is true it also opens the first entry's
     * question, which relies on unAnserRequest having already confirmed that the page is
     * non-empty.
     */
    private void answerCardRequest(boolean first) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));

        OkGo.<DataResult<SequenceCard>>post("https://api.example/gkl/question/notAnswerList")
                .params("token", token)
                .params("know_type_id",1)
                .params("course_id", courseId)
                .params("page", cardPageNo)
                .params("rows", 60)
                .params("curr_date", currTime)
                .execute(new JsonCallback<DataResult<SequenceCard>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onRequestSuccess(DataResult<SequenceCard> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            SequenceCard dataResult = result.getData();
                            // Overwritten by every page response, so the latest response sets the
                            // progress denominator.
                            totalNum = dataResult.getTotalRecord();
                            cardPop.setData(dataResult.getPage());
                            if (first) {
                                CardQues cardQues = dataResult.getPage().get(0);
                                quesInfoById(cardQues.getId());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and failure, so the pop's load-more indicator
                        // always stops.
                        if (cardPop != null) cardPop.finishLoadMore();
                    }

                    @Override
                    protected void onRequestError(DataResult<SequenceCard> result) {
                        super.onRequestError(result);
                        // Undoes the increment made by load-more, so the next pull retries the
                        // same page; page 1 is never decremented.
                        if (cardPageNo > 1) cardPageNo--;
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * The response body is only checked for null. The displayed counts are computed locally from
     * loaded questions, so they cover only questions present in flipQuesList.
     */
    private void answerNumRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<AnswerNum>>post("https://api.example/gkl/question/answerNum")
                .params("token", token)
                .params("know_type_id",1)
                .params("course_id", courseId)
                .execute(new JsonCallback<DataResult<AnswerNum>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<AnswerNum> result) {
                        if (result.getData() != null) {
                            int[] rightAndErrorCount = getRightErrorCount();
                            tvRightCount.setText(String.valueOf(rightAndErrorCount[0]));
                            tvErrorCount.setText(String.valueOf(rightAndErrorCount[1]));
                            cardPop.setRightAndErrorNum(rightAndErrorCount[0], rightAndErrorCount[1]);
                        }
                    }

                });
    }

    /**
     * Only questions marked answered (errorAnswerFlg 1, set after a successful submit) are
     * counted, split by errorRightFlg. For example, three loaded questions with two answered, one
     * of them right, give {1, 1}.
     */
    private int[] getRightErrorCount() {
        int rCount = 0,eCount = 0;
        for (Question question:flipQuesList) {
            if(question.getErrorAnswerFlg() == 1) {
                if(question.getErrorRightFlg() == 1){
                    rCount++;
                } else {
                    eCount++;
                }
            }
        }
        return new int[]{rCount,eCount};
    }

    /**
     * updateCardCurr runs first so the card highlights and answer flags match currQues before the
     * progress text is written.
     */
    private void updateCurrAndProgress() {
        if (cardPop != null) {
            cardPop.updateCardCurr();
            cardPop.updateCardProgress();
        }
    }

    /**
     * Asks the server for the question after or before currQues and adds it to the flipper without
     * changing the displayed page. It requires currQues to be non-null. A late response is still
     * inserted in sorted position, and a duplicate is dropped by addQuesToFlip.
     */
    private void preloadQues(boolean next) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest postRequest = OkGo.<DataResult<Question>>post(next ?
                "https://api.example/gkl/question/notAnswerNext" : "https://api.example/gkl/question/notAnswerPrevious")
                .params("token", token)
                .params("know_type_id",1)
                .params("right_flg", 1)
                .params("question_id", currQues.getId())
                .params("course_id", courseId)
                .params("curr_date", currTime);
        postRequest.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> result) {
                if (DataResultHelper.checkDataResultNotNull(result)) {
                    Question question = result.getData();
                    addQuesToFlip(question);
                }
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpFlipChildView(Question ques, View viewContainer) {
        // The page root consumes every touch so the detector sees whole gestures even outside the
        // scroll area.
        viewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        NestedScrollView scrollView = viewContainer.findViewById(R.id.nsv_container);
        // The scroll view also feeds the detector but returns false, so its own scrolling keeps
        // working alongside swipe detection.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });
        TextView tvQues = viewContainer.findViewById(R.id.tv_ques);
        EditText etAnswer = viewContainer.findViewById(R.id.et_answer);
        RecyclerView rvAnswers = viewContainer.findViewById(R.id.rv_answers);
        LinearLayout llAnalysis = viewContainer.findViewById(R.id.ll_analysis);
        TextView tvRightOption = viewContainer.findViewById(R.id.tv_right_option);
        TextView tvRightAnalysis = viewContainer.findViewById(R.id.tv_right_analysis);
        AlphaTextView tvConfirm = viewContainer.findViewById(R.id.atv_confirm);
        ImageView ivImg = viewContainer.findViewById(R.id.iv_img);

        rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        AnswerOpAdapter adapter = new AnswerOpAdapter();
        adapter.setQues(ques);
        rvAnswers.setAdapter(adapter);

        // The adapter is already attached at this point, so resetFontSize finds it and passes the
        // saved size (default 16 sp) to the option rows too.
        int sp = (int) PreferencesUtils.get("pref_anser_font_size", 16);
        resetFontSize(sp, tvQues, etAnswer, tvRightOption, tvRightAnalysis, tvConfirm, rvAnswers);
        // The confirm button appears only while the text is non-empty; single-choice taps hide it
        // again because they submit directly.
        etAnswer.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    tvConfirm.setVisibility(View.VISIBLE);
                } else {
                    tvConfirm.setVisibility(View.GONE);
                }
            }
        });
        answerIds = "";
        etAnswer.setText("");
        etAnswer.setEnabled(true);
        View.OnClickListener submitListener;
        tvConfirm.setOnClickListener(submitListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer(ques, adapter, etAnswer, tvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
            }
        });
        // The stem is shown behind a coloured type tag built by getQuesDescContainsTag.
        tvQues.setText(getQuesDescContainsTag(ques));
        // extendContent is parsed into an image descriptor. When one is found, a tap opens that
        // single image full-screen in the watcher at position 0.
        if (!TextUtils.isEmpty(ques.getExtendContent())) {
            QuesImg img = DataResultHelper.convertQuesImg(ques.getExtendContent());
            if (img != null) {
                ivImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(Constant.IMAGE_URL + img.getImage()).into(ivImg);
                List<Uri> paths = new ArrayList<>();
                paths.add(Uri.parse(Constant.IMAGE_URL + img.getImage()));
                SparseArray<ImageView> array = new SparseArray<>();
                array.put(0, ivImg);
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivImgWatcher.show(ivImg, array, paths);
                    }
                });
            }
        }
        // Question-and-answer items use free text, prefilled with any answer content already
        // stored on the question.
        if (isQA(ques)) {
            etAnswer.setVisibility(View.VISIBLE);
            rvAnswers.setVisibility(View.GONE);
            etAnswer.setText(ques.getAnswerContent());
        } else {
            etAnswer.setVisibility(View.GONE);
            rvAnswers.setVisibility(View.VISIBLE);
            List<Answer> answers = ques.getAnswersList();
            // Without options, the method returns before any option ids or click handler are set.
            if (answers == null || answers.isEmpty()) return;
            if (!isQA(ques)) {
                // Joins every option id to form the original option list sent as
                // question_answer_ids. For example, ids 11, 12 and 13 give "11,12,13" after the
                // trailing comma is removed.
                StringBuilder optionBuilder = new StringBuilder();
                for (int i = 0; i < answers.size(); i++) {
                    optionBuilder.append(answers.get(i).getId()).append(",");
                }
                // The contains check keeps deleteCharAt from being called with -1 when there are
                // no ids.
                if (optionBuilder.toString().contains(","))
                    optionBuilder.deleteCharAt(optionBuilder.lastIndexOf(","));
                ques.setOriAnswerIds(optionBuilder.toString());
            }
            // A previously stored selection is handed to the adapter so an answered question shows
            // its choices.
            String answerIds = ques.getAnswerIds();
            adapter.setAnswerIds(answerIds);
            adapter.setNewData(answers);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // Once the question holds answer ids, taps are ignored. submitAnswer sets
                    // those ids before sending, which locks the options during the request;
                    // onFinish clears them again if the submit did not succeed.
                    if (!TextUtils.isEmpty(ques.getAnswerIds())) return;
                    Answer answer = adapter.getItem(i);
                    if (answer == null) return;
                    // Single-choice and judgement questions behave like radio buttons and submit
                    // as soon as an option is tapped. Multi-choice questions toggle the tapped
                    // option and wait for confirm.
                    if (singleChoice(ques)) {
                        for (int j = 0; j < adapter.getData().size(); j++) {
                            Answer o = adapter.getItem(j);
                            o.setChecked(j == i);
                        }
                        tvConfirm.setVisibility(View.GONE);
                    } else {
                        answer.setChecked(!answer.isChecked());
                        tvConfirm.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    if (singleChoice(ques))
                        submitAnswer(ques, adapter, etAnswer, tvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
                }
            });
            rvAnswers.setAdapter(adapter);
        }
    }

    private boolean singleChoice(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE;
    }

    @OnClick({R.id.aib_back, R.id.atv_setting, R.id.tv_answer_mode, R.id.tv_recite_mode, R.id.ll_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.ll_progress:
                showCardPop();
                break;
            case R.id.tv_answer_mode:
                changeModeUI(ANSWER_MODE);
                break;
            case R.id.tv_recite_mode:
                changeModeUI(RECITE_MODE);
                break;
            case R.id.atv_setting:
                showFontSizePop();
                break;
        }
    }

    /**
     * Builds the question text: a type tag with the character "题" stripped and padded by one space
     * on each side, drawn on a rounded coloured background. The span runs from 0 to
     * tag.length()+2, so a two-character tag covers " XX " (four characters). Two spaces and the
     * stem, or "-" if the stem is empty, follow.
     */
    private SpannableStringBuilder getQuesDescContainsTag(Question ques) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tag = ques.getTypeDescription().replace("题", "");
        builder.append(" ").append(tag).append(" ");
        //颜色背景span
        builder.setSpan(new RoundBgSpan(ContextCompat.getColor(this, R.color.anser_blue),
                        ContextCompat.getColor(this, R.color.white), ViewUtils.dp2px(this, 5)),
                0, tag.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("  ");
        builder.append(TextUtils.isEmpty(ques.getStem()) ? "-" : ques.getStem());
        return builder;
    }

    private boolean isQA(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_QA;
    }

    /**
     * Collects the checked option ids and validates the input, then posts the answer. On success
     * it reveals the analysis, locks the page and marks the question as answered with its
     * correctness, then refreshes the card list and the counts.
     */
    public void submitAnswer(Question ques, AnswerOpAdapter adapter,
                             EditText etAnswer, AlphaTextView tvConfirm,
                             LinearLayout llAnalysis, TextView tvRightAnalysis,
                             TextView tvRightOption) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        StringBuilder answerIdBuidler = new StringBuilder();
        for (Answer answer : adapter.getData()) {
            if (answer.isChecked()) {
                answerIdBuidler.append(answer.getId()).append(",");
            }
        }
        // Strips the trailing comma, e.g. "11,13," becomes "11,13"; with nothing checked the
        // string stays empty.
        if (answerIdBuidler.toString().contains(","))
            answerIdBuidler.deleteCharAt(answerIdBuidler.lastIndexOf(","));
        answerIds = answerIdBuidler.toString();
        PostRequest request = OkGo.<DataResult<AnswerResult>>post("https://api.example/gkl/question/submit")
                .params("token", token)
                .params("question_id", ques.getId())
                .params("type_id",1);
        // Choice questions need at least one checked option and send both the full option list and
        // the chosen ids. Storing the ids on ques here also blocks further option taps while the
        // request runs.
        if (!isQA(ques)) {
            if (TextUtils.isEmpty(answerIds)) {
                showToast("请选择答案");
                return;
            }
            request.params("question_answer_ids", ques.getOriAnswerIds())
                    .params("answer_ids", answerIds);
            ques.setAnswerIds(answerIds);
        } else {
            // Free-text answers must be non-empty; the text is saved on the question before
            // sending so the page can restore it.
            String answerStr = etAnswer.getText().toString();
            if (TextUtils.isEmpty(answerStr)) {
                showToast("请填写答案");
                return;
            }
            ques.setAnswerContent(answerStr);
            request.params("answer_content", etAnswer.getText().toString());
        }
        request.execute(new DialogCallback<DataResult<AnswerResult>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<AnswerResult> result) {
                if (DataResultHelper.checkDataResultNotNull(result)) {
                    Question question = result.getData().getQuestion();
                    if (question != null) {
                        llAnalysis.setVisibility(View.VISIBLE);
                        tvRightAnalysis.setText(TextUtils.isEmpty(question.getAnswerAnalysis()) ? "-" : question.getAnswerAnalysis());
                        List<Answer> answers = question.getAnswersList();
                        StringBuilder rightBuilder = new StringBuilder();
                        rightBuilder.append("标准答案：");
                        // Correct options are those with rightFlg 1, and their codes are joined
                        // with "、". For example, codes A and C produce the label followed by
                        // "A、C".
                        for (Answer answer : answers) {
                            if (answer.getRightFlg() == 1) {
                                rightBuilder.append(answer.getCode()).append("、");
                            }
                        }
                        if (rightBuilder.toString().contains("、"))
                            rightBuilder.deleteCharAt(rightBuilder.lastIndexOf("、"));
                        tvRightOption.setText(rightBuilder.toString());
                    }
                    adapter.setAnswerIds(ques.getAnswerIds());
                    adapter.notifyDataSetChanged();
                    tvConfirm.setVisibility(View.GONE);
                    etAnswer.setEnabled(false);
                    ques.setAnswerIds(answerIdBuidler.toString());
                    ques.setAnswerContent(etAnswer.getText().toString());
                    // These two flags feed getRightErrorCount and the card colouring in
                    // updateCardCurr.
                    ques.setErrorAnswerFlg(1);
                    ques.setErrorRightFlg(result.getData().getIs_right());
                    // Resetting to page 1 makes setData replace the card list instead of
                    // appending, so the refreshed answer states start from the first page.
                    cardPageNo = 1;
                    answerCardRequest(false);
                    answerNumRequest();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (ques.getErrorAnswerFlg() != 1) ques.setAnswerIds("");
            }
        });
    }

    /**
     * Only swaps background and bold style between the two tabs; no question data changes.
     */
    private void changeModeUI(int chooseMode) {
        if (chooseMode == ANSWER_MODE) {
            tvAnswerMode.setBackground(getResources().getDrawable(R.drawable.shape_white_5));
            tvAnswerMode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvReciteMode.setBackground(null);
            tvReciteMode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            tvAnswerMode.setBackground(null);
            tvAnswerMode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvReciteMode.setBackground(getResources().getDrawable(R.drawable.shape_white_5));
            tvReciteMode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * left means advance to the next question. With no next loaded question, it opens the
     * completion screen with the course id and the current count texts and closes this screen.
     * With nothing loaded at all, index -1 equals size-1, so this path is also taken. Otherwise it
     * moves currQues, preloads the following neighbour, refreshes the card and counts, and
     * animates. A backward swipe on the first page does nothing.
     */
    private boolean ffling(boolean left) {
        int index = getFlipIndex(currQues);
        if (left) {
            if (index == flipQuesList.size() - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("course_id", courseId);
                bundle.putString("right_num", tvRightCount.getText().toString());
                bundle.putString("error_num", tvErrorCount.getText().toString());
                ActivityUtils.launchActivity(this, AnserSeqCompleteActivity.class, true, bundle);
                finish();
            } else {
                currQues = flipQuesList.get(index + 1);
                preloadQues(true);
                updateCurrAndProgress();
                answerNumRequest();
                flipper.setInAnimation(leftInAnim);
                flipper.setOutAnimation(leftOutAnim);
                flipper.setDisplayedChild(index + 1);
            }
        } else {
            if (index != 0) {
                currQues = flipQuesList.get(index - 1);
                preloadQues(false);
                updateCurrAndProgress();
                answerNumRequest();
                flipper.setInAnimation(rightInAnim);
                flipper.setOutAnimation(rightOutAnim);
                flipper.setDisplayedChild(index - 1);
            }
        }
        return true;
    }

    /**
     * The pop is created once and reused. Slider positions 0, 50 and 100 map to 16, 18 and 24 sp,
     * and any other position is ignored.
     */
    private void showFontSizePop() {
        if (sizeSettingPop == null) {
            sizeSettingPop = new FontSizeSettingPop(this);
            sizeSettingPop.setOnRangeChangeListener(new FontSizeSettingPop.OnRangeChangeListener() {
                @Override
                public void onRangeChange(int pos) {
                    if (pos == 0) {
                        resizeFontSize(16);
                    } else if (pos == 50) {
                        resizeFontSize(18);
                    } else if (pos == 100) {
                        resizeFontSize(24);
                    }
                }
            });
        }
        sizeSettingPop.showPop();
    }

    /**
     * The size is persisted so pages built later read it in setUpFlipChildView, and it is applied
     * to every page already in the flipper so all pages match.
     */
    private void resizeFontSize(int sp) {
        PreferencesUtils.put("pref_anser_font_size", sp);
        for (int i = 0; i < flipper.getChildCount(); i++) {
            View view = flipper.getChildAt(i);
            TextView tvQues = view.findViewById(R.id.tv_ques);
            EditText etAnswer = view.findViewById(R.id.et_answer);
            RecyclerView rvAnswers = view.findViewById(R.id.rv_answers);
            TextView tvRightOption = view.findViewById(R.id.tv_right_option);
            TextView tvRightAnalysis = view.findViewById(R.id.tv_right_analysis);
            AlphaTextView tvConfirm = view.findViewById(R.id.atv_confirm);
            resetFontSize(sp, tvQues, etAnswer, tvRightOption, tvRightAnalysis, tvConfirm, rvAnswers);
        }
    }

    private void resetFontSize(int sp, TextView tvQues, EditText etAnswer,
                               TextView tvRightOption, TextView tvRightAnalysis,
                               TextView tvConfirm, RecyclerView rvAnswers) {
        tvQues.setTextSize(sp);
        etAnswer.setTextSize(sp);
        tvRightOption.setTextSize(sp);
        tvRightAnalysis.setTextSize(sp);
        tvConfirm.setTextSize(sp);
        // The adapter may be absent if the RecyclerView has none attached yet; the text views are
        // resized either way.
        AnswerOpAdapter adapter = (AnswerOpAdapter) rvAnswers.getAdapter();
        if (adapter != null) {
            adapter.setFontSize(sp);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The pop is normally created in init; this path only covers the case where it is missing.
     */
    private void showCardPop() {
        if (cardPop == null)
            cardPop = new SequenceCardPop(this);
        cardPop.showPop();
    }

    /**
     * Fetches a full question and shows it. A question not yet loaded becomes currQues and is
     * inserted. An already loaded question is reused so its local answer state survives, and only
     * this branch refreshes the counts. Both neighbours are preloaded afterwards.
     */
    private void quesInfoById(long questionId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<Question>>post("https://api.example/gkl/question/getInfo")
                .params("token", token)
                .params("know_type_id",1)
                .params("right_flg", 1)
                .params("question_id", questionId)
                .params("type_id", 1)
                .params("course_id", courseId)
                .execute(new JsonCallback<DataResult<Question>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<Question> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            int index = getFlipIndex(result.getData());
                            if (index == -1) {
                                currQues = result.getData();
                                // sortNum is set before updateCurrAndProgress because the progress
                                // text is computed from it.
                                setSortNum(currQues);
                                updateCurrAndProgress();
                                addQuesToFlip(currQues);
                                flipper.setInAnimation(leftInAnim);
                                flipper.setOutAnimation(leftOutAnim);
                                flipper.setDisplayedChild(getFlipIndex(currQues));
                            } else {
                                currQues = flipQuesList.get(index);
                                setSortNum(currQues);
                                updateCurrAndProgress();
                                answerNumRequest();
                                flipper.setInAnimation(leftInAnim);
                                flipper.setOutAnimation(leftOutAnim);
                                flipper.setDisplayedChild(index);
                            }
                            preloadQues(true);
                            preloadQues(false);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The image watcher gets the first chance to consume back, so an open image closes before
        // the screen does.
        if (!ivImgWatcher.handleBackPressed())
            super.onBackPressed();
    }

    /**
     * Answer-card popup with a six-column grid of card entries, manual load-more paging and
     * right/wrong totals. It reads and writes the activity's cardPageNo and cardQuesList.
     */
    class SequenceCardPop extends BasePop {

        SmartRefreshLayout refreshLayout;
        RecyclerView rvResults;
        AnserUnAnserCardAdapter cardAdapter;
        TextView tvProgress, tvRightCount, tvErrorCount;

        SequenceCardPop(Activity activity) {
            super(activity);
        }

        @Override
        protected void initView(View view) {
            refreshLayout = view.findViewById(R.id.refresh_layout);
            rvResults = view.findViewById(R.id.rv_results);
            tvProgress = view.findViewById(R.id.tv_progress);
            tvRightCount = view.findViewById(R.id.tv_right_count);
            tvErrorCount = view.findViewById(R.id.tv_error_count);
            cardAdapter = new AnserUnAnserCardAdapter();
            rvResults.setLayoutManager(new GridLayoutManager(activity, 6));
            rvResults.setNestedScrollingEnabled(false);
            // Auto load-more is off, so further pages load only when the user pulls.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The page is incremented before the request, and answerCardRequest's error
                    // handler rolls it back.
                    cardPageNo++;
                    answerCardRequest(false);
                }
            });
            rvResults.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                    // Tapping a card jumps to that question through quesInfoById and closes the
                    // pop.
                    CardQues cardQues = cardAdapter.getItem(pos);
                    if (cardQues == null) return;
                    quesInfoById(cardQues.getId());
                    dismissPop();
                }
            });
            findViewById(R.id.aib_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPop();
                }
            });
        }

        void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        /**
         * sortNum is zero-based, and because evaluation runs left to right the +1 is numeric
         * before string concatenation. For example, sortNum 4 with 60 total gives "5/60", written
         * both in the pop and in the bottom bar.
         */
        @SuppressLint("SetTextI18n")
        public void updateCardProgress() {
            tvProgress.setText(currQues.getSortNum() + 1 + "/" + totalNum);
            tvBottomProgress.setText(currQues.getSortNum() + 1 + "/" + totalNum);
        }

        public void setRightAndErrorNum(int rightCount, int errorCount) {
            tvRightCount.setText(String.valueOf(rightCount));
            tvErrorCount.setText(String.valueOf(errorCount));
        }

        /**
         * Page 1 replaces the card list, keeping the passed list itself as cardQuesList while the
         * adapter gets a copy; later pages are appended. Every entry is then renumbered 0..n-1 in
         * overall order, so the second 60-row page gets sortNums 60 to 119.
         */
        public void setData(List<CardQues> cardQuesList) {
            List<CardQues> targetList = new ArrayList<>(cardQuesList);

            if (cardPageNo == 1) {
                cardAdapter.setNewData(targetList);
                AnserSeqUnAnserActivity.this.cardQuesList = cardQuesList;
            } else {
                cardAdapter.addData(targetList);
                AnserSeqUnAnserActivity.this.cardQuesList.addAll(cardQuesList);
            }
            for (int i = 0; i < AnserSeqUnAnserActivity.this.cardQuesList.size(); i++) {
                CardQues cardQues = AnserSeqUnAnserActivity.this.cardQuesList.get(i);
                cardQues.setSortNum(i);
            }
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Marks the card matching currQues as current and copies answered and right flags from
         * loaded questions by id. Cards whose question is not loaded keep their previous flags.
         */
        private void updateCardCurr() {
            if (cardAdapter != null) {
                for (CardQues cardQues:cardAdapter.getData()) {
                    if (cardQues.getId() == currQues.getId()) {
                        cardQues.setCurrent(true);
                    } else {
                        cardQues.setCurrent(false);
                    }
                    for (Question question:flipQuesList) {
                        if (cardQues.getId() == question.getId()) {
                            cardQues.setAnswerFlg(question.getErrorAnswerFlg());
                            cardQues.setRightFlg(question.getErrorRightFlg());
                            break;
                        }
                    }
                }
                cardAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void showPop() {
            // Shows the popup only if the base class created its window and it is not already
            // visible, so repeated taps do not stack it.
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
            }
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_sequence_card;
        }
    }
}
