/*
 * Runs a sequential question practice screen. It fetches one question, shows it as a page in a
 * ViewFlipper and preloads its neighbours, so horizontal flings move between pages. flipQuesList
 * and the flipper's children are kept in the same order, sorted by sort number; currQues marks the
 * shown page, and getFlipIndex maps a question to its position in both. setUpFlipChildView builds
 * each page for the current anserMode: answer mode lets the user pick options or type text and
 * submit, while recite mode shows the right options and analysis at once. A bottom answer-card
 * popup pages through the question list, shows progress and counts, and jumps to a chosen question
 * by id.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import android.widget.RelativeLayout;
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
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnswerOpAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.CardAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Answer;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerNum;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerResult;
import com.brasaro.yunhulu.cloudgourd.bean.CardQues;
import com.brasaro.yunhulu.cloudgourd.bean.QuesImg;
import com.brasaro.yunhulu.cloudgourd.bean.Question;
import com.brasaro.yunhulu.cloudgourd.bean.SequenceCard;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.GestureDecHelper;
import com.brasaro.yunhulu.cloudgourd.helper.pop.AnserGuidePop;
import com.brasaro.yunhulu.cloudgourd.helper.pop.FontSizeSettingPop;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.widget.RoundBgSpan;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImageWatcher;
import com.brasaro.yunhulu.cloudgourd.widget.image_watcher.ImgWatcherLoader;
import com.brasaro.yunhulu.cloudgourd.widget.pop.BasePop;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The activity's state is shared across async callbacks: request callbacks read and replace
 * currQues, answerIds and cardPageNo, so a field's value at call time, not at request time,
 * decides what the callbacks do.
 */
public class AnserSeqActivity extends GourdBaseActivity {
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_img_watcher)
    ImageWatcher ivImgWatcher;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_progress)
    TextView tvBottomProgress;
    @BindView(R.id.vf_container)
    ViewFlipper flipper;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.tv_error_count)
    TextView tvErrorCount;
    @BindView(R.id.tv_answer_mode)
    TextView tvAnswerMode;
    @BindView(R.id.tv_recite_mode)
    TextView tvReciteMode;

    /**
     * Values stored in anserMode; setUpFlipChildView and ffling branch on them.
     */
    private static final int ANSWER_MODE = 0;
    private static final int RECITE_MODE = 1;

    /**
     * Created in init before the first request, because the card and count callbacks write into
     * it; showCardPop recreates it if it is null.
     */
    private SequenceCardPop cardPop;
    /**
     * Total record count from the answer-card response; it is the denominator of the
     * "sortNum/totalNum" progress text and is passed to the completion screen.
     */
    private int totalNum;
    /**
     * Comma-separated option ids used as scratch by both setUpFlipChildView and submitAnswer, so
     * it holds whatever the last of them wrote; for example, checked options 3 and 7 give "3,7".
     */
    private String answerIds;

    /**
     * -1 means no course was passed in; the sequence, preload and getInfo requests then omit
     * course_id, while the card and count requests send it anyway.
     */
    private int courseId = -1;
    /**
     * Page of the answer-card list to request; load-more increments it, a successful submit resets
     * it to 1, and SequenceCardPop.setData uses it to choose between replacing and appending.
     */
    private int cardPageNo = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) delayAction();
        }
    };

    private void delayAction() {
        new AnserGuidePop(this).showPop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seq_ques);
        ButterKnife.bind(this);
        // 状态栏颜色
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
    }

    private void init() {
        // When the stored flag is 0 (also its default), the guide is shown after two 300 ms waits:
        // one posted on the root view and then one delayed Handler message, about 600 ms in total.
        int guide = (int) PreferencesUtils.get("pref_anser_guide", 0);
        if (guide == 0) {
            findViewById(R.id.ll_root).postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessageDelayed(0, 300);
                }
            }, 300);
        }
        ivImgWatcher.setLoader(new ImgWatcherLoader());
        // The status bar colour follows the image viewer: it switches when an image starts
        // displaying and goes back to white when the viewer hides.
        ivImgWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {

            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clickImageView, int pos, Uri uri, float animatedValue, int state) {

            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int pos, Uri uri, int state) {
                if (state == ImageWatcher.STATE_ENTER_DISPLAYING) {
                    setStatusBarColor(ContextCompat.getColor(AnserSeqActivity.this, R.color.custom_text_today));
                } else if (state == ImageWatcher.STATE_EXIT_HIDING) {
                    setStatusBarColor(ContextCompat.getColor(AnserSeqActivity.this, R.color.white));
                }
            }
        });
        // The intent value overrides the -1 default only when the extra is present.
        courseId = getIntent().getIntExtra("course_id", courseId);

        // The left pair animates forward moves and jumps from the card popup; the right pair
        // animates backward moves.
        leftInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
        leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_out);
        rightInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_in);
        rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
        // Horizontal distance alone decides a fling, and velocity is ignored.
        gestureDetector = new GestureDetector(this, new GestureDecHelper() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The first event can be null when the detector missed the down event, so the
                // fling is not handled.
                if (e1 == null || e2 == null) return false;
                // A finger moving left by more than 200 px goes to the next page; for example, a
                // start at x=500 and an end at x=250 gives 250 > 200, so ffling(true) runs.
                if (e1.getX() - e2.getX() > 200) {  //向左滑动
                    ffling(true);
                    return true;
                } else if (e2.getX() - e1.getX() > 200) { //向右滑动
                    ffling(false);
                    return true;
                }
                return false;
            }
        });
        // Must exist before nextQues, whose callbacks update the popup.
        cardPop = new SequenceCardPop(this);

        nextQues();
    }

    /**
     * Loads the starting question without a question_id, so the server picks it, and then builds
     * everything around it.
     */
    private void nextQues() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.post("https://course.example/gkl/question/sequence")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1);
        if (courseId != -1) request.params("course_id", courseId);
        request.execute(new DialogCallback<DataResult<Question>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<Question> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    // currQues is set first because preloadQues sends its id as the anchor and the
                    // card callback's progress update reads it.
                    currQues = dataResult.getData();
                    answerCardRequest();
                    addQuesToFlip(currQues);
                    answerNumRequest();
                    // Both neighbours are requested so a fling in either direction already has a
                    // page; results arrive in any order, and addQuesToFlip keeps them sorted.
                    preloadQues(true);
                    preloadQues(false);
                } else {
                    // The empty view is shown both when the response has no data and when the
                    // request fails.
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onRequestError(DataResult<Question> dataResult) {
                super.onRequestError(dataResult);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Adds a page only for an id not already present, so repeated preloads of a known neighbour do
     * nothing. The list is sorted by sort number first, and the view is inserted at the question's
     * new position, which keeps the flipper children aligned with flipQuesList. For example, with
     * sort numbers [5, 6], adding 4 gives [4, 5, 6], index 0, and the view goes in front.
     */
    private void addQuesToFlip(Question ques) {
        int flipIndex = getFlipIndex(ques);
        if (flipIndex == -1) {
            flipQuesList.add(ques);
            //对flipQuesList从小到大排序
            Collections.sort(flipQuesList, new Comparator<Question>() {
                @Override
                public int compare(Question ques0, Question ques1) {
                    return ques0.getSortNum() - ques1.getSortNum();
                }
            });
            // The index must be looked up again after sorting, because the question was appended
            // and then moved.
            flipIndex = getFlipIndex(ques);
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.layout_seq_ques, null);
            setUpFlipChildView(ques, view);
            flipper.addView(view, flipIndex);
        }
    }

    /**
     * Linear search by id; it returns -1 when the question is absent or when the argument is null.
     */
    private int getFlipIndex(Question ques) {
        for (int i = 0; i < flipQuesList.size(); i++) {
            Question question = flipQuesList.get(i);
            if (ques != null && question != null && ques.getId() == question.getId()) return i;
        }
        return -1;
    }

    /**
     * Requests one page of 60 card entries for the current cardPageNo. On success it stores the
     * total, hands the page to the popup and refreshes the current marker and the progress.
     */
    private void answerCardRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<SequenceCard>>post("https://course.example/gkl/question/list")
                .params("token", token)
                .params("know_type_id", 1)
                .params("course_id", courseId)
                .params("page", cardPageNo)
                .params("rows", 60)
                .params("question_type_id", 1)
                .execute(new JsonCallback<DataResult<SequenceCard>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onRequestSuccess(DataResult<SequenceCard> dataResult) {
                        if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                            SequenceCard sequenceCard = dataResult.getData();
                            totalNum = sequenceCard.getTotalRecord();
                            cardPop.setData(sequenceCard.getPage());
                            updateCurrAndProgress();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<SequenceCard> dataResult) {
                        super.onRequestError(dataResult);
                        showToast(R.string.request_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (cardPop != null) {
                            cardPop.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Fetches the right and wrong counts and writes them both to the screen's counters and to the
     * popup's; nothing changes when the data is null.
     */
    private void answerNumRequest() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<AnswerNum>>post("https://course.example/gkl/question/answerNum")
                .params("token", token)
                .params("know_type_id", 1)
                .params("course_id", courseId)
                .execute(new JsonCallback<DataResult<AnswerNum>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<AnswerNum> dataResult) {
                        if (dataResult.getData() != null) {
                            AnswerNum anserNum = dataResult.getData();
                            tvRightCount.setText(String.valueOf(anserNum.getRIGHT_NUM()));
                            tvErrorCount.setText(String.valueOf(anserNum.getERROR_NUM()));
                            cardPop.setRightAndErrorNum(anserNum);
                        }
                    }
                });
    }

    /**
     * Both popup updates read currQues, so callers set it before calling this.
     */
    private void updateCurrAndProgress() {
        if (cardPop != null) {
            cardPop.updateCardCurr();
            cardPop.updateCardProgress();
        }
    }

    /**
     * Fetches the neighbour after (next true) or before currQues by sending its id as question_id;
     * the result goes through addQuesToFlip, so a page that already exists is not added twice. No
     * error handling is added here.
     */
    private void preloadQues(boolean next) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.post(next ? "https://course.example/gkl/question/sequence"
                : "https://course.example/gkl/question/sequencePrevious")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1);
        if (courseId != -1) request.params("course_id", courseId);
        if (currQues != null) request.params("question_id", currQues.getId());
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    Question ques = dataResult.getData();
                    addQuesToFlip(ques);
                }
            }
        });
    }

    /**
     * Builds or rebuilds one page; it runs on freshly inflated views and, through setUpView, on
     * existing children, replacing their listeners and their option adapter each time.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setUpFlipChildView(Question ques, View view) {
        // 全局手势监听
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        ((NestedScrollView) view.findViewById(R.id.nsv_container)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // 未消耗事件
                return false;
            }
        });
        final TextView tvQues = view.findViewById(R.id.tv_ques);
        EditText etAnswer = view.findViewById(R.id.et_answer);
        RecyclerView rvAnswers = view.findViewById(R.id.rv_answers);
        final LinearLayout llAnalysis = view.findViewById(R.id.ll_analysis);
        final TextView tvRightAnalysis = view.findViewById(R.id.tv_right_analysis);
        final TextView tvRightOption = view.findViewById(R.id.tv_right_option);
        final AlphaTextView atvConfirm = view.findViewById(R.id.atv_confirm);
        final ImageView ivImgView = view.findViewById(R.id.iv_img);

        rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        rvAnswers.setNestedScrollingEnabled(false);
        // The adapter is attached before resetFontSize, which finds it through getAdapter to apply
        // the font size.
        final AnswerOpAdapter opAdapter = new AnswerOpAdapter();
        opAdapter.setQues(ques);
        rvAnswers.setAdapter(opAdapter);
        // Font size preference, 16 by default; resizeFontSize writes it.
        int fontSize = (int) PreferencesUtils.get("pref_anser_font_size", 16);
        resetFontSize(fontSize, tvQues, etAnswer, tvRightOption, tvRightAnalysis, atvConfirm, rvAnswers);
        etAnswer.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence text, int start, int before, int count) {
                // For typed answers, the confirm button shows only while the text is non-empty.
                atvConfirm.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // In answer mode a question with answerFlg 1 shows its earlier answer and analysis, and
        // any other question starts empty and editable.
        if (anserMode == ANSWER_MODE) {
            //做题模式
            //当前 若已经做过该题,直接显示已做后的结果(答案和解析)
            if (ques.getAnswerFlg() == 1) {
                if (isQA(ques)) {
                    // 问答题
                    etAnswer.setText(!TextUtils.isEmpty(ques.getAnswerContent())
                            ? ques.getAnswerContent() : "-");
                    etAnswer.setEnabled(false);
                } else {
                    // 选择填空判断题
                    answerIds = ques.getQuestionAnswerIds();
                }
                // A non-empty answerIds on the question also makes the option tap handler ignore
                // further taps.
                ques.setAnswerIds(answerIds);
                //设置默认错题选项、答案flg
                ques.setErrorAnswerFlg(ques.getAnswerFlg());
                ques.setErrorRightFlg(ques.getRightFlg());
                atvConfirm.setVisibility(View.GONE);
                showAnysis(ques, llAnalysis, tvRightAnalysis, tvRightOption);
            } else {
                // 默认答案选项为空
                answerIds = "";
                etAnswer.setText("");
                etAnswer.setEnabled(true);
                llAnalysis.setVisibility(View.GONE);
            }
        } else {
            //背题模式
            //直接显示答案和解析
            if (isQA(ques)) {
                // 背题模式  问答题
                etAnswer.setText(!TextUtils.isEmpty(ques.getAnswerContent())
                        ? ques.getAnswerContent() : "-");
                etAnswer.setEnabled(false);
            } else {
                // Recite mode preselects the right options so the adapter marks them.
                answerIds = reciteModeRightAnserIds(ques);
            }
            ques.setAnswerIds(answerIds);
            //设置默认错题选项、答案flg
            ques.setErrorAnswerFlg(1);
            ques.setErrorRightFlg(1);
            atvConfirm.setVisibility(View.GONE);
            showAnysis(ques, llAnalysis, tvRightAnalysis, tvRightOption);
        }

        // 提交答案
        atvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer(ques, opAdapter,etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
            }
        });

        // Shows the type tag followed by the stem.
        tvQues.setText(getQuesDescContainsTag(ques));

        if (!TextUtils.isEmpty(ques.getExtendContent())) {
            // extendContent is parsed as image data; when it parses, the image is loaded and a tap
            // opens it in the full-screen viewer as a one-image list.
            QuesImg quesImg = DataResultHelper.convertQuesImg(ques.getExtendContent());
            if (quesImg != null) {
                ivImgView.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(Constant.IMAGE_URL + quesImg.getImage())
                        .into(ivImgView);
                //预览
                final List<Uri> imgList = new ArrayList<>();
                imgList.add(Uri.parse(Constant.IMAGE_URL + quesImg.getImage()));
                final SparseArray<ImageView> imgViewList = new SparseArray<>();
                imgViewList.put(0, ivImgView);
                ivImgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivImgWatcher.show(ivImgView, imgViewList, imgList);
                    }
                });
            }
        }

        if (isQA(ques)) {
            etAnswer.setVisibility(View.VISIBLE);
            rvAnswers.setVisibility(View.GONE);
            // Overwrites the text set above with the stored answer content, which may be empty.
            etAnswer.setText(ques.getAnswerContent());
            // A disabled field means the answer is already shown, so confirm stays hidden.
            if (!etAnswer.isEnabled()) atvConfirm.setVisibility(View.GONE);
        } else {
            etAnswer.setVisibility(View.GONE);
            rvAnswers.setVisibility(View.VISIBLE);
            List<Answer> options = ques.getAnswersList();
            if (options != null && !options.isEmpty()) {
                //获取所有原始选项id
                if (!isQA(ques)) {
                    StringBuilder allIds = new StringBuilder();
                    for (int j = 0; j < options.size(); j++)
                        allIds.append(options.get(j).getId()).append(",");
                    if (allIds.toString().contains(","))
                        allIds.deleteCharAt(allIds.lastIndexOf(","));
                    ques.setOriAnswerIds(allIds.toString());
                }

                // A local copy read from the question, separate from the answerIds field.
                String answerIds = ques.getAnswerIds();
                opAdapter.setAnswerIds(answerIds);
                opAdapter.setNewData(options);
                opAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        //若已经回答过--不让提交
                        if (!TextUtils.isEmpty(ques.getAnswerIds())) return;

                        Answer answer = (Answer) opAdapter.getItem(position);
                        if (answer == null) return;
                        // Multiple-choice options toggle and wait for confirm; single-choice and
                        // judge questions keep only the tapped option checked and submit at once.
                        if (!singleChoice(ques)) {
                            //多选
                            answer.setChecked(!answer.isChecked());
                            atvConfirm.setVisibility(View.VISIBLE);
                        } else {
                            //单选
                            for (int k = 0; k < opAdapter.getData().size(); k++)
                                opAdapter.getItem(k).setChecked(k == position);
                            atvConfirm.setVisibility(View.GONE);
                        }
                        // Refreshes the list before submitting so the checked state shows while
                        // the request runs.
                        opAdapter.notifyDataSetChanged();

                        if (singleChoice(ques)) {
                            submitAnswer(ques, opAdapter, etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
                        }
                    }
                });
                rvAnswers.setAdapter(opAdapter);
            }
        }
    }

    /**
     * Returns the ids of the options flagged right, joined by commas without a trailing comma; for
     * example, options 21 (right), 22 and 23 (right) give "21,23". No options or no right options
     * give "".
     */
    private String reciteModeRightAnserIds(Question ques) {
        List<Answer> options = ques.getAnswersList();
        if (options != null && !options.isEmpty()) {
            StringBuilder allIds = new StringBuilder();
            for (Answer option : options) {
                if (option != null && option.getRightFlg() == 1) {
                    allIds.append(option.getId()).append(",");
                }
            }

            if (allIds.toString().contains(","))
                allIds.deleteCharAt(allIds.lastIndexOf(","));
            return allIds.toString();
        }
        return "";
    }

    /**
     * Judge questions behave like single choice: one tap selects and submits.
     */
    private boolean singleChoice(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE;
    }

    /**
     * Mode buttons change the tab style and rebuild only the current page; other pages are brought
     * into line when ffling reaches them.
     */
    @OnClick({R.id.aib_back, R.id.ll_progress, R.id.atv_setting, R.id.tv_answer_mode, R.id.tv_recite_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.ll_progress:
                showCardPop();
                break;
            case R.id.atv_setting:
                showFontSizePop();
                break;
            case R.id.tv_answer_mode:
                changeModeUI(ANSWER_MODE);
                //刷新当前item
                int flipIndex = getFlipIndex(currQues);
                // An unanswered question may carry the right-option ids and flags set in recite
                // mode, so they are cleared before the page is rebuilt as unanswered.
                if (currQues.getAnswerFlg() == 0) {
                    //重置未作答题目的数据
                    currQues.setAnswerIds("");
                    currQues.setErrorRightFlg(currQues.getRightFlg());
                    currQues.setErrorAnswerFlg(currQues.getAnswerFlg());
                    currQues.setExtendContent("");
                }
                setUpView(flipIndex);
                break;
            case R.id.tv_recite_mode:
                changeModeUI(RECITE_MODE);
                setUpView(getFlipIndex(currQues));
                break;
        }
    }

    /**
     * Builds the question text: the type description with that one character removed, padded with
     * a space on each side and drawn as a rounded tag, then two spaces and the stem, or "-" when
     * the stem is empty. The span length is typeDesc.length() + 2 to cover both pad spaces; a
     * two-character tag spans 0 to 4.
     */
    private SpannableStringBuilder getQuesDescContainsTag(Question ques) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String typeDesc = ques.getTypeDescription().replace("题", "");
        ssb.append(" ").append(typeDesc).append(" ");
        RoundBgSpan bgSpan = new RoundBgSpan(ContextCompat.getColor(this, R.color.anser_blue),
                ContextCompat.getColor(this, R.color.white), ViewUtils.dp2px(this, 5));
        ssb.setSpan(bgSpan, 0, typeDesc.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("  ");
        ssb.append(TextUtils.isEmpty(ques.getStem()) ? "-" : ques.getStem());
        return ssb;
    }

    /**
     * 是否是 问答题
     */
    private boolean isQA(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_QA;
    }

    /**
     * Collects the checked options into the answerIds field, checks that there is input, and posts
     * the answer. Option questions send all option ids plus the chosen ones; typed questions send
     * the text. On success the page switches to the answered state and the card and counts are
     * reloaded.
     */
    public void submitAnswer(Question ques, AnswerOpAdapter opAdapter, EditText etAnswer, AlphaTextView atvConfirm,
                             LinearLayout llAnalysis, TextView tvRightAnalysis, TextView tvRightOption) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        StringBuilder allIds = new StringBuilder();
        List<Answer> options = opAdapter.getData();
        for (Answer option : options) {
            if (option.isChecked()) {
                allIds.append(option.getId()).append(",");
            }
        }
        // Removes only the trailing comma, so "5,9," becomes "5,9".
        if (allIds.toString().contains(","))
            allIds.deleteCharAt(allIds.lastIndexOf(","));
        answerIds = allIds.toString();

        PostRequest request = OkGo.post("https://course.example/gkl/question/submit")
                .params("token", token)
                .params("question_id", ques.getId())
                .params("type_id", 1);

        if (!isQA(ques)) {
            // Nothing checked means no request is sent and a prompt is shown.
            if (TextUtils.isEmpty(answerIds)) {
                showToast("请选择答案");
                return;
            } else {
                request.params("question_answer_ids", ques.getOriAnswerIds())
                        .params("answer_ids", answerIds);
                // Storing the ids on the question here is what makes option taps ignored while the
                // request runs; they stay ignored once it succeeds.
                ques.setAnswerIds(answerIds);
            }
        } else {
            String etAnswerVal = etAnswer.getText().toString();
            // Empty text means no request is sent and a prompt is shown.
            if (TextUtils.isEmpty(etAnswerVal)) {
                showToast("请填写答案");
                return;
            }
            ques.setAnswerContent(etAnswerVal);
            request.params("answer_content", etAnswer.getText().toString());
        }
        request.execute(new DialogCallback<DataResult<AnswerResult>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<AnswerResult> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    // The analysis comes from the question in the response, which carries the
                    // right flags; when it is absent, the analysis is left as it was.
                    Question question = dataResult.getData().getQuestion();
                    if (question != null) showAnysis(question, llAnalysis, tvRightAnalysis, tvRightOption);
                    opAdapter.setAnswerIds(ques.getAnswerIds());
                    opAdapter.notifyDataSetChanged();
                    atvConfirm.setVisibility(View.GONE);
                    etAnswer.setEnabled(false);

                    //本地修改数据
                    ques.setAnswerIds(allIds.toString());
                    ques.setQuestionAnswerIds(allIds.toString());
                    ques.setAnswerContent(etAnswer.getText().toString());
                    ques.setErrorAnswerFlg(1);
                    ques.setErrorRightFlg(dataResult.getData().getIs_right());
                    ques.setAnswerFlg(1);
                    ques.setRightFlg(dataResult.getData().getIs_right());
                    //重新获取答题卡片
                    cardPageNo = 1;
                    answerCardRequest();
                    //重新刷新错对题目数量
                    answerNumRequest();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (ques.getAnswerFlg() != 1) ques.setAnswerIds("");
            }
        });
    }

    /**
     * Shows the analysis, or "-", and a label listing the codes of the right options joined by "、"
     * with the last separator removed; for example, right codes A and C give the prefix followed
     * by "A、C".
     */
    private void showAnysis(Question ques, LinearLayout llAnalysis, TextView tvRightAnalysis, TextView tvRightOption) {
        llAnalysis.setVisibility(View.VISIBLE);
        tvRightAnalysis.setText(TextUtils.isEmpty(ques.getAnswerAnalysis()) ? "-" : ques.getAnswerAnalysis());
        List<Answer> options = ques.getAnswersList();
        StringBuilder rightAnswers = new StringBuilder("标准答案：");
        for (int i = 0; i < options.size(); i++) {
            Answer option = options.get(i);
            if (option.getRightFlg() == 1) {
                //获取所有正确选项
                rightAnswers.append(option.getCode()).append("、");
            }
        }
        if (rightAnswers.toString().contains("、"))
            rightAnswers.deleteCharAt(rightAnswers.lastIndexOf("、"));
        tvRightOption.setText(rightAnswers.toString());
    }

    /**
     * Stores the mode and highlights the chosen tab with a background and bold type; it does not
     * rebuild pages, so callers do that.
     */
    private void changeModeUI(int anserMode) {
        this.anserMode = anserMode;
        if (anserMode == ANSWER_MODE) {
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

    private int anserMode = ANSWER_MODE;

    Animation leftInAnim;
    Animation leftOutAnim;
    Animation rightInAnim;
    Animation rightOutAnim;

    private GestureDetector gestureDetector;
    /**
     * Mirrors the pages loaded into the card popup; it is replaced on page 1 and appended to
     * otherwise.
     */
    private List<CardQues> cardQuesList = new ArrayList<>();
    /**
     * Kept sorted by sort number and parallel to the flipper's children, index for index.
     */
    private List<Question> flipQuesList = new ArrayList<>();
    private Question currQues;

    /**
     * Moves one page forward or back from currQues and always returns true. For example, with 3
     * pages at index 2, moving forward opens the completion screen with the totals and closes this
     * one; at index 0, moving back does nothing. Otherwise currQues is set before preloading, so
     * the preload uses the new page as anchor, and only the neighbour in the direction of travel
     * is requested.
     */
    private boolean ffling(boolean hasNext) {
        int flipIndex = getFlipIndex(currQues);
        if (hasNext) {
            // 向左滑动
            // 末尾， 跳转提示完成界面
            if (flipIndex == flipQuesList.size() - 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("course_id", courseId);
                bundle.putInt("total_num", totalNum);
                // The counts are passed as the displayed strings, not as numbers.
                bundle.putString("right_num", tvRightCount.getText().toString());
                bundle.putString("error_num", tvErrorCount.getText().toString());
                ActivityUtils.launchActivity(this, AnserSeqCompleteActivity.class, true, bundle);
                finish();
                return true;
            }
            currQues = flipQuesList.get(flipIndex + 1);
            //加载下一题
            preloadQues(true);
            updateCurrAndProgress();
            answerNumRequest();
            flipper.setInAnimation(leftInAnim);
            flipper.setOutAnimation(leftOutAnim);
            flipper.setDisplayedChild(flipIndex + 1);
            // In recite mode the target page is rebuilt so it shows answers; in answer mode an
            // unanswered target page last built in recite mode is reset and rebuilt.
            if (anserMode == RECITE_MODE) {
                setUpView(flipIndex + 1);
            } else {
                resetUnanswered(flipIndex + 1);
            }
        } else {
            // 向右滑动
            if (flipIndex == 0) return true;
            // Same steps as the forward branch, mirrored.
            currQues = flipQuesList.get(flipIndex - 1);
            //加载上一题
            preloadQues(false);
            updateCurrAndProgress();
            answerNumRequest();
            flipper.setInAnimation(rightInAnim);
            flipper.setOutAnimation(rightOutAnim);
            flipper.setDisplayedChild(flipIndex - 1);
            if (anserMode == RECITE_MODE) {
                setUpView(flipIndex - 1);
            } else {
                resetUnanswered(flipIndex - 1);
            }
        }
        return true;
    }

    /**
     * Rebuilds the child at that index with currQues, so the index must be currQues's position.
     */
    private void setUpView(int flipIndex) {
        setUpFlipChildView(currQues, flipper.getChildAt(flipIndex));
    }

    /**
     * Clears the right-option ids copied in by recite mode and rebuilds the page as unanswered;
     * for example, answerFlg 0 with errorAnswerFlg 1 resets, while answerFlg 1 leaves the page
     * alone.
     */
    private void resetUnanswered(int flipIndex) {
        // On an unanswered question only a recite-mode page sets errorAnswerFlg to 1.
        if (currQues.getAnswerFlg() != 0 || currQues.getErrorAnswerFlg() != 1) return;
        currQues.setAnswerIds("");
        currQues.setErrorRightFlg(currQues.getRightFlg());
        currQues.setErrorAnswerFlg(currQues.getAnswerFlg());
        setUpView(flipIndex);
    }

    private FontSizeSettingPop sizeSettingPop;

    /**
     * The popup is created once; its slider stops 0, 50 and 100 map to sizes 16, 18 and 24, and
     * any other value is ignored.
     */
    private void showFontSizePop() {
        if (sizeSettingPop == null) {
            sizeSettingPop = new FontSizeSettingPop(this);
            sizeSettingPop.setOnRangeChangeListener(new FontSizeSettingPop.OnRangeChangeListener() {
                @Override
                public void onRangeChange(int range) {
                    if (range == 0) resizeFontSize(16);
                    else if (range == 50) resizeFontSize(18);
                    else if (range == 100) resizeFontSize(24);
                }
            });
        }
        sizeSettingPop.showPop();
    }

    /**
     * Saves the size so pages built later use it, then applies it to every page already in the
     * flipper.
     */
    private void resizeFontSize(int size) {
        PreferencesUtils.put("pref_anser_font_size", size);
        for (int i = 0; i < flipper.getChildCount(); i++) {
            View childView = flipper.getChildAt(i);
            TextView tvQues = childView.findViewById(R.id.tv_ques);
            EditText etAnswer = childView.findViewById(R.id.et_answer);
            TextView tvRightOption = childView.findViewById(R.id.tv_right_option);
            TextView tvRightAnalysis = childView.findViewById(R.id.tv_right_analysis);
            AlphaTextView atvConfirm = childView.findViewById(R.id.atv_confirm);
            RecyclerView rvAnswers = childView.findViewById(R.id.rv_answers);
            resetFontSize(size, tvQues, etAnswer, tvRightOption, tvRightAnalysis, atvConfirm, rvAnswers);
        }
    }

    /**
     * Sets the size on each text view and on the option adapter, which is refreshed; a list
     * without an adapter is skipped.
     */
    private void resetFontSize(int size, TextView tvQues, EditText etAnswer, TextView tvRightOption,
                               TextView tvRightAnalysis, TextView atvConfirm, RecyclerView rvAnswers) {
        tvQues.setTextSize(size);
        etAnswer.setTextSize(size);
        tvRightOption.setTextSize(size);
        tvRightAnalysis.setTextSize(size);
        atvConfirm.setTextSize(size);
        AnswerOpAdapter opAdapter = (AnswerOpAdapter) rvAnswers.getAdapter();
        if (opAdapter != null) {
            opAdapter.setFontSize(size);
            opAdapter.notifyDataSetChanged();
        }
    }

    private void showCardPop() {
        if (cardPop == null) cardPop = new SequenceCardPop(this);
        cardPop.showPop();
    }

    /**
     * Loads a question chosen on the card. If it has no page yet, it becomes currQues, gets its
     * sorted page and is shown; if it has one, that page is shown and the counts are reloaded.
     * Both neighbours of the new currQues are preloaded afterwards.
     */
    private void quesInfoById(long quesId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.post("https://course.example/gkl/question/getInfo")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1)
                .params("type_id", 1);
        if (courseId != -1) request.params("course_id", courseId);
        // The id sent is quesId; currQues only decides whether it is added.
        if (currQues != null) request.params("question_id", quesId);
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    // Existing pages are reused by id, so jumping to a loaded question does not
                    // add a copy.
                    int flipIndex = getFlipIndex(dataResult.getData());
                    if (flipIndex == -1) {
                        currQues = dataResult.getData();
                        updateCurrAndProgress();
                        addQuesToFlip(currQues);
                        flipper.setInAnimation(leftInAnim);
                        flipper.setOutAnimation(leftOutAnim);
                        flipper.setDisplayedChild(getFlipIndex(currQues));
                    } else {
                        currQues = flipQuesList.get(flipIndex);
                        updateCurrAndProgress();
                        answerNumRequest();
                        flipper.setInAnimation(leftInAnim);
                        flipper.setOutAnimation(leftOutAnim);
                        flipper.setDisplayedChild(flipIndex);
                    }
                    preloadQuesById(true);
                    preloadQuesById(false);
                }
            }
        });
    }

    /**
     * Same neighbour preload as preloadQues, anchored on currQues at call time.
     */
    private void preloadQuesById(boolean next) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.post(next ? "https://course.example/gkl/question/sequence"
                : "https://course.example/gkl/question/sequencePrevious")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1);
        if (courseId != -1) request.params("course_id", courseId);
        if (currQues != null) request.params("question_id", currQues.getId());
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> dataResult) {
                if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                    Question ques = dataResult.getData();
                    addQuesToFlip(ques);
                }
            }
        });
    }

    /**
     * Bottom sheet listing the answer card in a 6-column grid. It reads the activity's currQues,
     * totalNum and cardPageNo and also writes the activity's bottom progress text.
     */
    class SequenceCardPop extends BasePop {
        SmartRefreshLayout refreshLayout;
        RecyclerView rvResults;
        TextView tvProgress;
        TextView tvRightCount;
        TextView tvErrorCount;
        CardAdapter cardAdapter;

        SequenceCardPop(Activity activity) {
            super(activity);
        }

        @Override
        protected void initView(View v) {
            refreshLayout = v.findViewById(R.id.refresh_layout);
            rvResults = v.findViewById(R.id.rv_results);
            tvProgress = v.findViewById(R.id.tv_progress);
            tvRightCount = v.findViewById(R.id.tv_right_count);
            tvErrorCount = v.findViewById(R.id.tv_error_count);
            cardAdapter = new CardAdapter();
            rvResults.setLayoutManager(new GridLayoutManager(activity, 6));
            rvResults.setNestedScrollingEnabled(false);
            // Pages load only on an explicit pull; each pull increments cardPageNo and requests
            // it, and the request's onFinish stops the spinner.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    cardPageNo += 1;
                    answerCardRequest();
                }
            });
            rvResults.setAdapter(cardAdapter);
            // 响应点击
            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap loads that question by id and closes the sheet.
                    CardQues cardQues = cardAdapter.getItem(position);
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

        @SuppressLint("SetTextI18n")
        public void updateCardProgress() {
            tvProgress.setText(currQues.getSortNum() + "/" + totalNum);
            tvBottomProgress.setText(currQues.getSortNum() + "/" + totalNum);
        }

        public void setRightAndErrorNum(AnswerNum anserNum) {
            tvRightCount.setText(String.valueOf(anserNum.getRIGHT_NUM()));
            tvErrorCount.setText(String.valueOf(anserNum.getERROR_NUM()));
        }

        /**
         * The adapter gets a copy, while the activity list keeps the given list on page 1 and has
         * later pages appended.
         */
        public void setData(List<CardQues> data) {
            List<CardQues> cardQuesList = new ArrayList<>(data);
            if (cardPageNo == 1) {
                cardAdapter.setNewData(cardQuesList);
                AnserSeqActivity.this.cardQuesList = data;
            } else {
                cardAdapter.addData(cardQuesList);
                AnserSeqActivity.this.cardQuesList.addAll(data);
            }
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Marks as current only the card whose id matches currQues, then redraws.
         */
        private void updateCardCurr() {
            if (cardAdapter != null) {
                List<CardQues> quesList = cardAdapter.getData();
                for (CardQues card : quesList) {
                    card.setCurrent(card.getId() == currQues.getId());
                }
                cardAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void showPop() {
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
            }
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_sequence_card;
        }
    }


    @Override
    protected boolean showKF() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!ivImgWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
