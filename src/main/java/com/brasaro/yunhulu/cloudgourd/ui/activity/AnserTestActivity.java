/*
 * Runs a timed unit test in three modes (answer, view answers, resume): it loads the test record,
 * then fetches questions one at a time and keeps each as a page in a ViewFlipper. The pages follow
 * the question order in the record's detail list, and flipQuesList is kept index-aligned with the
 * flipper's children. Swipes, the answer card and the completion screen's result all move between
 * pages. Each move prefetches the neighbouring questions over OkGo and re-reads the record to
 * refresh the progress, answered/unanswered and right/wrong figures. Answers are posted one
 * question at a time. The finish popup posts a status update, then closes the screen or opens the
 * completion activity, whose result can reopen this screen in view-answers mode. The from field
 * decides how each page is bound and how a fetched question merges into an existing page.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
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
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.listener.OnTextWatcher;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.PopupWindowUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnserTestCardAdapter;
import com.brasaro.yunhulu.cloudgourd.adapter.AnserTestOpAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.Answer;
import com.brasaro.yunhulu.cloudgourd.bean.QuesImg;
import com.brasaro.yunhulu.cloudgourd.bean.Question;
import com.brasaro.yunhulu.cloudgourd.bean.TestAnswerResult;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestRecord;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestRecordData;
import com.brasaro.yunhulu.cloudgourd.entity.LastTest;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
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

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答题有三种状态，答题，查看，恢复
 */
public class AnserTestActivity extends GourdBaseActivity {

    /**
     * Values of from, read from the "from" intent extra. onActivityResult can later replace it
     * with the mode the completion screen returns.
     */
    public static final int FROM_TEST = 0; //答题
    public static final int FROM_INFO = 1;//查看答案
    public static final int FROM_TEST_RECOVERY = 2; //恢复答题
    /**
     * Read from the "test_id" extra, 0 when absent. Sent as the id when loading the record and the
     * first question, and saved by saveCurrTest.
     */
    private int testId;
    private int courseId = -1;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @BindView(R.id.atv_finish)
    AlphaTextView atvFinish;
    @BindView(R.id.vf_container)
    ViewFlipper flipper;
    /**
     * Shows the answered/unanswered text built by getStrProgress. Hidden once the screen switches
     * to view-answers mode.
     */
    @BindView(R.id.tv_progress_indi)
    TextView tvProgressIndi;
    /**
     * Shows "current/total", written by SequenceCardPop.updateCardProgress.
     */
    @BindView(R.id.tv_progress)
    TextView tvBottomProgress;
    /**
     * Right/wrong count row. Made visible only when the completion screen returns view-answers
     * mode.
     */
    @BindView(R.id.ll_right_error)
    LinearLayout llRightError;
    @BindView(R.id.tv_error_count)
    TextView tvErrorCount;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    /**
     * Full-screen viewer for question images. onBackPressed lets it consume the back press while
     * it is open.
     */
    @BindView(R.id.iv_img_watcher)
    ImageWatcher ivImgWatcher;

    /**
     * Only read in SequenceCardPop.setData and not reassigned here, so each setData call replaces
     * the card list instead of appending to it.
     */
    private int cardPageNo = 1;
    private GestureDetector gestureDetector;
    /**
     * Its id is sent by preloadQues, drives which card item is marked current, and gives the page
     * index used by ffling and saveCurrTest.
     */
    private UnitTestQues currQues;//当前题目
    /**
     * Kept sorted by sortNum. Entry i is the question bound to flipper child i, so every insert
     * into this list must be matched by an addView at the same index.
     */
    private List<UnitTestQues> flipQuesList = new ArrayList<>();//用于切换的数据集合
    /**
     * Created in init before any request is sent, so the network callbacks call it without a null
     * check.
     */
    private SequenceCardPop cardPop;
    /**
     * Replaced by each getRecordById response. Its detail list gives the full question order, the
     * sortNum positions, totalNum and the answered counts.
     */
    private UnitTestRecord record;
    /**
     * Created once, when the first question arrives in nextQues. It stays null before that, which
     * onResume, onPause, saveCurrTest and onDestroy check for.
     */
    private CountDownTimerSupport timer;
    /**
     * Set when the first question loads. submitAnswer sends the seconds elapsed since then as
     * "time".
     */
    private long startTime;
    /**
     * Size of the record's detail list, set in getRecordById. It stays 0 until the first record
     * refresh, so progress reads "n/0" before that.
     */
    private int totalNum;
    /**
     * Rebuilt on every showFinishPop call, so each prompt gets fresh texts and listeners.
     */
    private FinishPop finishPop;
    private int from;
    /**
     * Created on first use and then reused, so its range listener is attached once.
     */
    private FontSizeSettingPop sizeSettingPop;
    /**
     * Shared by every page. Binding a page in test mode resets it to "". submitAnswer sets it just
     * before posting, and its success callback uses a copy taken at that moment.
     */
    private String answerIds;
    /**
     * Used both as the Handler message code for the guide popup and as the request code of the
     * completion activity. The two uses run through separate paths.
     */
    private static final int REQ_COMPLETE = 0;

    /**
     * The left pair is used when moving forward or jumping from the card. The right pair is used
     * when moving back.
     */
    Animation leftInAnim;
    Animation leftOutAnim;
    Animation rightInAnim;
    Animation rightOutAnim;

    /**
     * Receives the delayed REQ_COMPLETE message posted from init and shows the guide popup on the
     * main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQ_COMPLETE) {
                delayAction();
            }
        }
    };

    /**
     * Only shows the guide. The "pref_anser_guide" preference is not written here.
     */
    private void delayAction(){
        AnserGuidePop anserGuidePop = new AnserGuidePop(this);
        anserGuidePop.showPop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seq_test);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
    }

    /**
     * The order of steps matters: from and testId must be read before unitTestRecord starts,
     * because its callbacks branch on them. cardPop must exist before any network callback runs.
     * The EventBus registration made here is undone in onDestroy.
     */
    private void init() {
        EventBusHelper.register(this);
        // The guide is scheduled only when the preference is still 0, its default. It appears
        // about 600 ms later: a 300 ms post on the root view, then a 300 ms delayed message.
        int checked = (int) PreferencesUtils.get("pref_anser_guide", 0);
        if(checked == 0){
            View vRoot = findViewById(R.id.ll_root);
            vRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessageDelayed(REQ_COMPLETE, 300);
                }
            }, 300);
        }
        ivImgWatcher.setLoader(new ImgWatcherLoader());
        ivImgWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int i, Uri uri, int state) {
                //图片查看器状态变化时切换状态栏颜色
                if (state == ImageWatcher.STATE_ENTER_DISPLAYING) {
                    setStatusBarColor(ContextCompat.getColor(AnserTestActivity.this, R.color.custom_text_today));
                } else if (state == ImageWatcher.STATE_EXIT_HIDING) {
                    setStatusBarColor(ContextCompat.getColor(AnserTestActivity.this, R.color.white));
                }
            }

            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView imageView, int i, Uri uri, float v, int state) {

            }
        });
        testId = getIntent().getIntExtra("test_id", 0);
        courseId = getIntent().getIntExtra("course_id", courseId);
        from = getIntent().getIntExtra("from", FROM_TEST);
        leftInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
        leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_out);
        rightInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_in);
        rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
        // A fling counts only by horizontal distance over 200 px; velocity and vertical movement
        // are ignored. Example: a press at x=600 released at x=350 gives 600-350=250 > 200, so
        // ffling(true) moves to the next page. A release at x=450 gives 150 and does nothing.
        gestureDetector = new GestureDetector(this, new GestureDecHelper() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 != null && e2 != null) {
                    //e1起始点,e2结束点
                    if (e1.getX() - e2.getX() > 200) {
                        //X轴从p2往p1移动，向左
                        ffling(true);
                        return true;
                    } else if (e2.getX() - e1.getX() > 200) {
                        //X轴从p1往p2移动，向右
                        ffling(false);
                        return true;
                    }
                }
                return false;
            }
        });
        cardPop = new SequenceCardPop(this);
        // Every later request is chained from this one, because they all need record's id.
        unitTestRecord();
    }

    /**
     * 启动考试
     */
    private void unitTestRecord() {
        // The login token is read from preferences with an empty default and sent with every
        // request in this class.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<UnitTestRecordData>>post("https://learn.example/gkl/test/record/info")
                .params("token", token)
                .params("test_id", testId)
                .execute(new DialogCallback<DataResult<UnitTestRecordData>>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestRecordData> result) {
                        // record must be set before nextQues, because nextQues sends record's id
                        // and its callback reads the total and used time.
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            record = result.getData().getDetail();
                            // In resume mode the page list is prefilled before the first question
                            // arrives. addQuesToFlip then finds existing entries and replaces them
                            // instead of inserting.
                            if (from == FROM_TEST_RECOVERY) {
                                recoverLastRecord();
                            }
                            nextQues();
                        }
                    }
                });
    }

    /**
     * 恢复上次考试
     */
    private void recoverLastRecord() {
        // Creates one blank page per detail item and numbers the entries 0..n-1, so list and
        // flipper positions match from the start. The pages are only bound later, by
        // addQuesToFlip's resume branch or when a page is shown.
        if (record != null && record.getDetailList() != null) {
            // A new list, so later additions to flipQuesList leave the record's own detail list
            // unchanged.
            flipQuesList = new ArrayList<>(record.getDetailList());
            if (!flipQuesList.isEmpty()) {
                for (int i = 0; i < flipQuesList.size(); i++) {
                    flipQuesList.get(i).setSortNum(i);
                    View flipChildView = createFlipChildView();
                    flipper.addView(flipChildView, i);
                }
            }

        }
    }

    /**
     * 获取下一题
     */
    private void nextQues() {
        // Unlike preloadQues, this sends the test id as "id", which returns the first question to
        // show.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<UnitTestQues>>post("https://learn.example/gkl/test/record/next")
                .params("token", token)
                .params("id", testId)
                .params("record_id", record.getId())
                .execute(new DialogCallback<DataResult<UnitTestQues>>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestQues> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            // currQues must be set before the two preloads, because they send its
                            // id as the neighbour reference.
                            currQues = result.getData();
                            addQuesToFlip(currQues);
                            preloadQues(true);
                            preloadQues(false);
                            // The countdown runs from the remaining seconds of the record.
                            // Example: total 1800 s and used 600 s give 1200 s, so the timer
                            // starts at 1,200,000 ms and shows 20:00.
                            timeCountDown((record.getTotalTime() - record.getUseTime()) * 1000);
                            startTime = System.currentTimeMillis();
                            getRecordById();
                            updateRightErrorCount();
                            // In resume mode the screen jumps to the first unanswered page.
                            // quesInfoById fetches its details and displays it.
                            if (from == FROM_TEST_RECOVERY) {
                                // Pages are matched by position in flipQuesList, which
                                // recoverLastRecord filled from the record's detail list.
                                int unAnserIndex = getUnAnserIndex();
                                UnitTestQues quesFromFlip = flipQuesList.get(unAnserIndex);
                                quesInfoById(quesFromFlip.getId());
                            }
                        }
                    }
                });
    }

    //获取没有回答的第一个题目 ，没有回答的题目为isUse == 0
    private int getUnAnserIndex() {
        for (int i = 0; i < flipQuesList.size(); i++) {
            UnitTestQues unitTestQues = flipQuesList.get(i);
            if(unitTestQues.getIsUse() == 0){
                return i;
            }
        }
        return 0;
    }

    //倒计时
    private void timeCountDown(long remainTime) {
        // The timer ticks once per second. onPause and onResume pause it and resume it.
        timer = new CountDownTimerSupport(remainTime, 1000);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds into minutes and seconds, each padded to two
                // digits. Example: 754000 ms gives m=12 and s=34, shown as "12:34". 65000 ms gives
                // "01:05". 100 minutes or more prints three digits.
                int m = (int) Math.floor(l / 60000);
                int s = (int) (l % 60000 / 1000);
                String mStr = m < 10 ? "0" + m : m + "";
                String sStr = s < 10 ? "0" + s : s + "";
                tvCountDown.setText("倒计时 " + mStr + ":" + sStr);
            }

            @Override
            public void onFinish() {
                // When time runs out, the completion screen opens directly; no status update is
                // posted first.
                tvCountDown.setText("时间到");
                launchComplete();
            }

            @Override
            public void onCancel() {

            }
        });
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer is null until the first question has loaded.
        if (null != timer) {
            timer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != timer) {
            timer.pause();
        }
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    /**
     * Merges a fetched question into the pages. A new question takes its position in the record's
     * detail list as sortNum (when found), is added, and the list is re-sorted. Its page is then
     * inserted at the question's sorted index. For a question already present, the resume mode
     * replaces the entry and rebinds its page, and the view-answers mode copies only the fetched
     * answer list into the existing entry and rebinds. In answer mode a known question is ignored.
     */
    private void addQuesToFlip(UnitTestQues unitTestQues) {
        int flipIndex = getFlipIndex(unitTestQues);
        if (flipIndex == -1) {//不存在，加入flipper
            int sortNumInCard = getSortNumInCard(unitTestQues);
            if (sortNumInCard != -1) {
                unitTestQues.setSortNum(sortNumInCard);
            }
            flipQuesList.add(unitTestQues);
            // Collections.sort is stable, so entries with equal sortNum keep their insertion
            // order. Example: pages with sortNum 3 and 5 plus a new 4 sort to 3, 4, 5, and the new
            // page lands at index 1.
            Collections.sort(flipQuesList, new Comparator<UnitTestQues>() {
                @Override
                public int compare(UnitTestQues o1, UnitTestQues o2) {
                    return o1.getSortNum() - o2.getSortNum();
                }
            });
            // The index is looked up again after sorting, because the append position is usually
            // not the final one.
            int index = getFlipIndex(unitTestQues);
            addFlipView(unitTestQues, index);
        } else {
            if (from == FROM_TEST_RECOVERY) {
                flipQuesList.remove(flipIndex);
                flipQuesList.add(flipIndex, unitTestQues);
                int newIndex = getFlipIndex(unitTestQues);
                setUpFlipChildView(unitTestQues, flipper.getChildAt(newIndex));
            } else if (from == FROM_INFO) {//查看模式下，正确答案需要更新
                UnitTestQues orgQues = flipQuesList.get(flipIndex);
                Question question = unitTestQues.getQuestion();
                List<Answer> answersList = question.getAnswersList();
                orgQues.getQuestion().setAnswersList(answersList);
                View childAt = flipper.getChildAt(flipIndex);
                setUpFlipChildView(orgQues, childAt);
            }

        }
    }

    /**
     * The page is bound before it is inserted, so it is complete when the flipper first lays it
     * out.
     */
    private void addFlipView(UnitTestQues unitTestQues, int index) {
        View flipChildView = createFlipChildView();
        setUpFlipChildView(unitTestQues, flipChildView);
        flipper.addView(flipChildView, index);
    }

    /**
     * Matches by question id and returns the first match. Returns -1 when the argument is null or
     * no entry has that id.
     */
    private int getFlipIndex(UnitTestQues unitTestQues) {
        for (int i = 0; i < flipQuesList.size(); i++) {
            UnitTestQues ques = flipQuesList.get(i);
            if (unitTestQues != null && ques != null && unitTestQues.getId() == ques.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Position of the question in the record's detail list, which is the order used for sorting
     * pages. Returns -1 before the record loads or when the id is absent.
     */
    private int getSortNumInCard(UnitTestQues unitTestQues) {
        if (record != null && record.getDetailList() != null) {
            for (int i = 0; i < record.getDetailList().size(); i++) {
                if (unitTestQues.getId() == record.getDetailList().get(i).getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 更新卡片和进度
     */
    private void updateCurrAndProgress() {
        // Refreshes the current-item mark and the "n/total" text in both the card and the bottom
        // bar.
        if (cardPop != null) {
            cardPop.updateCardCurr();
            cardPop.updateCardProgress();
        }
    }

    //用来预加载下一题/上一题,预加载下一题传true,预加载上一题传false
    private void preloadQues(boolean isNext) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        String url = isNext ? "https://learn.example/gkl/test/record/next" : "https://learn.example/gkl/test/record/previous";
        OkGo.<DataResult<UnitTestQues>>post(url)
                .params("token", token)
                .params("id", currQues.getId())
                .params("record_id", record.getId())
                .execute(new JsonCallback<DataResult<UnitTestQues>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestQues> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            UnitTestQues unitTestQues = result.getData();
                            addQuesToFlip(unitTestQues);
                        }
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpFlipChildView(UnitTestQues unitTestQues, View childView) {
        childView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        NestedScrollView nestedScrollView = childView.findViewById(R.id.nsv_container);
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        Question ques = unitTestQues.getQuestion();
        TextView tvQues = childView.findViewById(R.id.tv_ques);
        EditText etAnswer = childView.findViewById(R.id.et_answer);
        RecyclerView rvAnswers = childView.findViewById(R.id.rv_answers);
        LinearLayout llAnalysis = childView.findViewById(R.id.ll_analysis);
        TextView tvRightOption = childView.findViewById(R.id.tv_right_option);
        TextView tvRightAnalysis = childView.findViewById(R.id.tv_right_analysis);
        AlphaTextView atvConfirm = childView.findViewById(R.id.atv_confirm);
        ImageView ivImg = childView.findViewById(R.id.iv_img);
        rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        AnserTestOpAdapter answerAdapter = new AnserTestOpAdapter();
        answerAdapter.setQues(ques);
        // The adapter receives the mode so it can style options differently when answering and
        // when viewing answers.
        answerAdapter.setMode(from);
        rvAnswers.setAdapter(answerAdapter);

        // Font size in sp from preferences, 16 by default. It is applied here so newly bound pages
        // match the size chosen earlier.
        int anser_guide = (int) PreferencesUtils.get("pref_anser_font_size", 16);
        resetFontSize(anser_guide, tvQues, etAnswer, tvRightOption, tvRightAnalysis, atvConfirm, rvAnswers);

        // For typed answers the confirm button is shown only while the box holds text.
        etAnswer.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                atvConfirm.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // The branch depends on the mode. Answer mode clears the shared answerIds and unlocks the
        // text box. View-answers mode fills and locks the box (for typed answers) or takes the
        // saved option ids, marks the question right-flagged, hides confirm and shows the
        // analysis. Resume mode restores the page's saved ids and locks the box.
        if (from == FROM_TEST) {
            answerIds = "";//清空上次的答案
            etAnswer.setText("");
            etAnswer.setEnabled(true);
        } else if (from == FROM_INFO) {
            if (isQA(ques)) {
                // A typed answer that is empty is shown as "-".
                etAnswer.setText(TextUtils.isEmpty(ques.getAnswerContent()) ? "-" : ques.getAnswerContent());
                etAnswer.setEnabled(false);
            } else {
                answerIds = ques.getAnswerIds();
            }
            ques.setAnswerIds(answerIds);
            ques.setErrorRightFlg(1);
            atvConfirm.setVisibility(View.GONE);
            showAnysis(ques, llAnalysis, tvRightAnalysis, tvRightOption);
        } else {
            answerIds = unitTestQues.getAnswerIds();
            etAnswer.setText("");
            etAnswer.setEnabled(false);
        }

        atvConfirm.setOnClickListener(view ->
                submitAnswer(unitTestQues, answerAdapter, etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption));
        // The question text is prefixed with its type badge.
        tvQues.setText(getQuesDescContainsTag(ques));
        // Extended content is parsed into an image path. The image loads through Glide, and
        // tapping it opens the full-screen viewer with this single image at index 0.
        if (!TextUtils.isEmpty(ques.getExtendContent())) {
            //图片地址
            QuesImg quesImg = DataResultHelper.convertQuesImg(ques.getExtendContent());
            if (quesImg != null) {
                ivImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(Constant.IMAGE_URL + quesImg.getImage()).into(ivImg);
                ArrayList<Uri> uriList = new ArrayList<>();
                uriList.add(Uri.parse(Constant.IMAGE_URL + quesImg.getImage()));
                SparseArray<ImageView> imgViewList = new SparseArray<>();
                imgViewList.put(0, ivImg);
                ivImg.setOnClickListener(view -> {
                    ivImgWatcher.show(ivImg, imgViewList, uriList);
                });
            }
        }

        // This runs after the mode branch, so a typed-answer page's box is finally set to the
        // stored answer content.
        if (isQA(ques)) {
            etAnswer.setVisibility(View.VISIBLE);
            rvAnswers.setVisibility(View.GONE);
            etAnswer.setText(ques.getAnswerContent());
        } else {
            etAnswer.setVisibility(View.GONE);
            rvAnswers.setVisibility(View.VISIBLE);
            List<Answer> answersList1 = ques.getAnswersList();
            if (answersList1 != null && !answersList1.isEmpty()) {
                if (!isQA(ques)) {
                    // Joins every option id, not just the chosen ones, into oriAnswerIds, which
                    // submitAnswer sends as question_answer_ids. Example: options 11, 12, 13 give
                    // "11,12,13,", and the last comma is removed.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < answersList1.size(); i++) {
                        stringBuilder.append(answersList1.get(i).getId()).append(",");
                    }
                    if (stringBuilder.toString().contains(",")) {
                        stringBuilder = stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
                    }
                    ques.setOriAnswerIds(stringBuilder.toString());
                }
                // Resume mode takes the ids saved on the page entry. Other modes take the ids held
                // by the question.
                String ansIds = from == FROM_TEST_RECOVERY ? unitTestQues.getAnswerIds() : ques.getAnswerIds();
                answerAdapter.setAnswerIds(ansIds);
                answerAdapter.setNewData(answersList1);
                BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // In view-answers mode a tap on an option changes nothing.
                        if (from == FROM_INFO) {//查看模式下点击选项不做处理
                            if (!TextUtils.isEmpty(ques.getAnswerIds())) {
                                return;
                            }
                            if (ques.getErrorAnswerFlg() == 1) {
                            }
                            return;
                        }
                        Answer answer = answerAdapter.getItem(i);
                        if (answer == null) {
                            return;
                        }
                        //单选题只存在选择，不存在取消操作
                        if (singleChoice(ques)) {
                            // Clears the adapter's stored ids so that only the newly checked flag
                            // marks the choice.
                            answerAdapter.setAnswerIds("");
                            for (int j = 0; j < answerAdapter.getData().size(); j++) {
                                answerAdapter.getItem(j).setChecked(j == i);
                            }
                            atvConfirm.setVisibility(View.GONE);
                        } else {//多选题存在取消操作
                            answer.setChecked(!answer.isChecked());
                            atvConfirm.setVisibility(View.VISIBLE);
                        }
                        answerAdapter.notifyDataSetChanged();
                        if (singleChoice(ques)) {
                            submitAnswer(unitTestQues, answerAdapter, etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
                        }
                    }
                };
                answerAdapter.setOnItemClickListener(onItemClickListener);
                rvAnswers.setAdapter(answerAdapter);
            }
        }
    }

    //显示解析UI
    private void showAnysis(Question ques, LinearLayout llAnalysis, TextView tvRightAnalysis, TextView tvRightOption) {
        llAnalysis.setVisibility(View.VISIBLE);
        tvRightAnalysis.setText(TextUtils.isEmpty(ques.getAnswerAnalysis()) ? "-" : ques.getAnswerAnalysis());
        List<Answer> rightAnser = ques.getAnswersList();
        StringBuilder rightAnserBlr = new StringBuilder("标准答案：");
        for (Answer answer : rightAnser) {
            if (answer.getRightFlg() == 1) {
                rightAnserBlr.append(answer.getCode()).append("、");
            }
        }
        if (rightAnserBlr.toString().contains("、")) {
            rightAnserBlr = rightAnserBlr.deleteCharAt(rightAnserBlr.lastIndexOf("、"));
        }
        tvRightOption.setText(rightAnserBlr.toString());
    }

    /**
     * Single choice and true/false questions are both answered with one tap.
     */
    private boolean singleChoice(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE;
    }

    @OnClick({R.id.aib_back, R.id.atv_setting, R.id.ll_progress, R.id.atv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_progress:
                showCardPop();
                break;
            case R.id.aib_back:
                finishTest(true);
                break;
            case R.id.atv_setting:
                showFontSizePop();
                break;
            case R.id.atv_finish:
                finishTest(false);
                break;
            default:
                break;
        }
    }

    /**
     * In answer and resume modes leaving goes through the finish prompt. In view-answers mode the
     * activity closes at once.
     */
    private void finishTest(boolean isBack) {
        if (from == FROM_TEST || from == FROM_TEST_RECOVERY) {
            showFinishPop(isBack);
        } else {
            finish();
        }
    }

    //题前面加上标记
    private SpannableStringBuilder getQuesDescContainsTag(Question question) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String desc = question.getTypeDescription().replace("题", "");
        ssb.append(" ").append(desc).append(" ");
        ssb.setSpan(new RoundBgSpan(
                        ContextCompat.getColor(this, R.color.anser_blue),
                        ContextCompat.getColor(this, R.color.white),
                        ViewUtils.dp2px(this, 5f)),
                0, desc.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("  ");
        ssb.append(TextUtils.isEmpty(question.getStem()) ? "-" : question.getStem());
        return ssb;
    }

    private boolean isQA(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_QA;
    }

    //提交答案
    public void submitAnswer(UnitTestQues unitTestQues, AnserTestOpAdapter adapter, EditText etAnswer, AlphaTextView atvConfirm, LinearLayout llAnalysis, TextView tvRightAnalysis, TextView tvRightOption) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        Question question = unitTestQues.getQuestion();
        StringBuilder answerIdSbr = new StringBuilder();
        List<Answer> data = adapter.getData();
        for (Answer answer : data) {
            if (answer.isChecked()) {
                answerIdSbr.append(answer.getId()).append(",");
            }
        }
        // Drops the trailing comma. Example: checked ids 11 and 13 give "11,13," and then "11,13".
        // With nothing checked the string stays "".
        if (answerIdSbr.toString().contains(",")) {
            answerIdSbr = answerIdSbr.deleteCharAt(answerIdSbr.lastIndexOf(","));
        }
        answerIds = answerIdSbr.toString();
        String submitAnswerIds = answerIds;

        PostRequest<DataResult<TestAnswerResult>> request = OkGo.<DataResult<TestAnswerResult>>post("https://learn.example/gkl/test/record/submit")
                .params("token", token)
                .params("question_id", question.getId())
                .params("record_id", record.getId())
                .params("time", (System.currentTimeMillis() - startTime) / 1000);
        // Typed-answer questions have no option list to check, so they are validated on the text
        // box instead of on answerIds.
        if (!isQA(question)) {
            // Returns before execute, so nothing is posted and the page stays editable.
            if (TextUtils.isEmpty(answerIds)) {
                showToast("请选择答案");
                return;
            }
            request.params("question_answer_ids", question.getOriAnswerIds())
                    .params("answer_ids", answerIds);
            // Set before the response, so the question keeps these ids even if the request fails.
            question.setAnswerIds(answerIds);
        } else {
            String answerContent = etAnswer.getText().toString();
            if (TextUtils.isEmpty(answerContent)) {
                showToast("请填写答案");
                return;
            }
            // The typed answer is stored on the question before posting, for the same reason.
            question.setAnswerContent(answerContent);
            request.params("answer_content", etAnswer.getText().toString());
        }
        request.execute(new DialogCallback<DataResult<TestAnswerResult>>(this) {

            @Override
            protected void onRequestSuccess(DataResult<TestAnswerResult> result) {
                if (DataResultHelper.checkDataResultNotNull(result)) {
                    adapter.setAnswerIds(question.getAnswerIds());
                    atvConfirm.setVisibility(View.GONE);
                    etAnswer.setEnabled(false);
                    question.setAnswerIds(submitAnswerIds);
                    question.setAnswerContent(etAnswer.getText().toString());
                    // errorAnswerFlg 1 is the "answered on this screen" mark that
                    // getRightErrorCount, finishAnser, getUnAnserCount and saveCurrTest all read.
                    question.setErrorAnswerFlg(1);
                    // is_right decides whether getRightErrorCount counts this question as right
                    // (1) or wrong.
                    question.setErrorRightFlg(result.getData().getIs_right());
                    question.setAnswersList(result.getData().getDetail().getQuestion().getAnswersList());
                    unitTestQues.setAnswerIds(submitAnswerIds);
                    getRecordById();
                    updateRightErrorCount();
                    // Advances to the next page. On the last loaded page, ffling may open the
                    // submit prompt instead.
                    ffling(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Moves one page forward (isLeft) or back from currQues's position and returns true in every
     * branch. Each move sets currQues first, because the preload, the card mark and the rebinding
     * all read it. The page is then refetched-adjacent, the record refreshed and the new child
     * rebound.
     */
    private boolean ffling(boolean isLeft) {
        int flipIndex = getFlipIndex(currQues);
        if (isLeft) {//向左，下一页
            // On the last loaded page a next-swipe does nothing unless the record, together with
            // answers given on loaded pages, shows no unanswered items; then the submit prompt opens.
            if (flipIndex == flipQuesList.size() - 1) {//到头
                if (record != null && getUnAnserCount() == 0) {//做完了
                    showFinishPop(false);// 作为交卷提示
                }
            } else {//还有题
                // The page after the current one has usually been inserted already by an earlier
                // preloadQues(true).
                currQues = flipQuesList.get(flipIndex + 1);
                preloadQues(true);
                updateCurrAndProgress();
                getRecordById();//取最新记录设置进度
                updateRightErrorCount();
                flipper.setInAnimation(leftInAnim);//设置动画
                flipper.setOutAnimation(leftOutAnim);
                flipper.setDisplayedChild(flipIndex + 1);
                View childView = flipper.getChildAt(flipIndex + 1);
                // The shown page is rebound so that, in answer mode, the shared answerIds is
                // cleared for it and its listeners are fresh.
                setUpFlipChildView(currQues, childView);
            }
            return true;
        } else {//向右边，上一页
            // At the first page a back swipe does nothing.
            if (flipIndex == 0) {//到头
                return true;
            }
            currQues = flipQuesList.get(flipIndex - 1);
            preloadQues(false);
            updateCurrAndProgress();
            getRecordById();
            updateRightErrorCount();
            flipper.setInAnimation(rightInAnim);//设置动画
            flipper.setOutAnimation(rightOutAnim);
            flipper.setDisplayedChild(flipIndex - 1);
            View childView = flipper.getChildAt(flipIndex - 1);
            setUpFlipChildView(currQues, childView);
            return true;
        }
    }

    /**
     * Inflated without a parent; the caller inserts it into the flipper.
     */
    private View createFlipChildView() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View childView = layoutInflater.inflate(R.layout.layout_seq_ques, null);
        return childView;
    }

    //显示字体修改PopWindow
    private void showFontSizePop() {
        if (sizeSettingPop == null) {
            sizeSettingPop = new FontSizeSettingPop(this);
            sizeSettingPop.setOnRangeChangeListener(new FontSizeSettingPop.OnRangeChangeListener() {
                @Override
                public void onRangeChange(int sizeFlag) {
                    if (sizeFlag == 0) {
                        resizeFontSize(16);
                    } else if (sizeFlag == 50) {
                        resizeFontSize(18);
                    } else if (sizeFlag == 100) {
                        resizeFontSize(24);
                    }
                }
            });
        }
        sizeSettingPop.showPop();
    }

    /**
     * Saves the size so pages bound later pick it up, and applies it to every page already in the
     * flipper.
     */
    private void resizeFontSize(int sizeFlag) {//sizeFlag为字号
        PreferencesUtils.put("pref_anser_font_size", sizeFlag);
        int childCount = flipper.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = flipper.getChildAt(i);
            TextView tvQues = childView.findViewById(R.id.tv_ques);
            EditText etAnswer = childView.findViewById(R.id.et_answer);
            RecyclerView rvAnswers = childView.findViewById(R.id.rv_answers);
            TextView tvRightOption = childView.findViewById(R.id.tv_right_option);
            TextView tvRightAnalysis = childView.findViewById(R.id.tv_right_analysis);
            AlphaTextView atvConfirm = childView.findViewById(R.id.atv_confirm);
            resetFontSize(sizeFlag, tvQues, etAnswer, tvRightOption, tvRightAnalysis, atvConfirm, rvAnswers);
        }
    }

    /**
     * TextView.setTextSize(float) takes sp, so the stored number is in sp. The option adapter is
     * updated and redrawn, because option texts live in its rows.
     */
    private void resetFontSize(int sizeFlag, TextView tvQues, EditText etAnswer, TextView tvRightOption, TextView tvRightAnalysis, TextView atvConfirm, RecyclerView rvAnswers) {
        tvQues.setTextSize(sizeFlag);
        etAnswer.setTextSize(sizeFlag);
        tvRightOption.setTextSize(sizeFlag);
        tvRightAnalysis.setTextSize(sizeFlag);
        atvConfirm.setTextSize(sizeFlag);
        AnserTestOpAdapter anserTestOpAdapter1 = (AnserTestOpAdapter) rvAnswers.getAdapter();
        if (anserTestOpAdapter1 != null) {
            anserTestOpAdapter1.setFontSize(sizeFlag);
            anserTestOpAdapter1.notifyDataSetChanged();
        }
    }

    /**
     * A null check is kept here even though init already creates the popup.
     */
    private void showCardPop() {
        if (cardPop == null) {
            cardPop = new SequenceCardPop(this);
        }
        cardPop.showPop();
    }

    /**
     * Answer-card popup: a six-column grid of the record's detail list, with its own progress and
     * count views mirroring the activity's. Tapping an item loads that question through
     * quesInfoById and closes the popup. Its finish button opens the submit prompt.
     */
    class SequenceCardPop extends BasePop {

        TextView tvProgress;
        RecyclerView rvResults;
        SmartRefreshLayout refreshLayout;
        AlphaTextView atvFinish;

        AnserTestCardAdapter cardAdapter;

        LinearLayout llRightError;
        TextView tvProgressIndiPop;
        TextView tvRightCount;
        TextView tvErrorCount;

        SequenceCardPop(Activity activity) {
            super(activity);
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_anser_card;
        }

        @Override
        protected void initView(View contentView) {
            refreshLayout = contentView.findViewById(R.id.refresh_layout);
            rvResults = contentView.findViewById(R.id.rv_results);
            tvProgress = contentView.findViewById(R.id.tv_progress);
            atvFinish = contentView.findViewById(R.id.atv_finish);
            tvProgressIndiPop = contentView.findViewById(R.id.tv_progress_indi);
            llRightError = contentView.findViewById(R.id.ll_right_error);
            tvRightCount = contentView.findViewById(R.id.tv_right_count);
            tvErrorCount = contentView.findViewById(R.id.tv_error_count);

            cardAdapter = new AnserTestCardAdapter();
            rvResults.setLayoutManager(new GridLayoutManager(activity, 6));
            rvResults.setNestedScrollingEnabled(false);
            // Loading more is disabled, so the whole list comes from setData.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setEnableLoadMore(false);
            rvResults.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                UnitTestQues unitTestQues = cardAdapter.getItem(i);
                if (unitTestQues == null) {
                    return;
                }
                quesInfoById(unitTestQues.getId());
                dismissPop();
            });
            findViewById(R.id.aib_close).setOnClickListener(view -> dismissPop());
            atvFinish.setOnClickListener(view -> {
                dismissPop();
                showFinishPop(false);
            });
        }

        void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        @SuppressLint("SetTextI18n")
        public void updateCardProgress() {
            if (from == AnserTestActivity.FROM_TEST_RECOVERY) {
                int flipIndex = getFlipIndex(currQues);
                tvProgress.setText((flipIndex + 1) + "/" + totalNum);
                tvBottomProgress.setText((flipIndex + 1) + "/" + totalNum);
            } else {
                tvProgress.setText((currQues.getSortNum() + 1) + "/" + totalNum);
                tvBottomProgress.setText((currQues.getSortNum() + 1) + "/" + totalNum);
            }
        }

        /**
         * Sets the answered/unanswered text (not the right/wrong counts) on both the activity and
         * the popup. It reads record, so it must run after record is assigned.
         */
        public void setRightAndErrorNum() {
            SpannableStringBuilder strProgress = getStrProgress();
            tvProgressIndi.setText(strProgress);
            tvProgressIndiPop.setText(strProgress);
        }

        /**
         * Right/wrong counts for the popup's own row.
         */
        public void setRightAndErrorNum(int rightCount, int errorCount) {
            tvRightCount.setText(rightCount + "");
            tvErrorCount.setText(errorCount + "");
        }

        /**
         * Passes the mode to the adapter before the data so the items are drawn for the right
         * mode.
         */
        public void setData(List<UnitTestQues> quesList) {
            cardAdapter.setFrom(from);
            if (cardPageNo == 1) {
                cardAdapter.setNewData(quesList);
            } else {
                cardAdapter.addData(quesList);
            }
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Redraws the card after the mode switches to view-answers.
         */
        public void setInfoMode() {
            cardAdapter.setFrom(from);
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Marks exactly the card item whose id equals currQues's id as current, then updates the
         * progress text.
         */
        private void updateCardCurr() {
            if (cardAdapter != null) {
                List<UnitTestQues> cardData = cardAdapter.getData();
                for (UnitTestQues ques : cardData) {
                    ques.setCurrent(ques.getId() == currQues.getId());
                }
                updateCardProgress();
                cardAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Switches to result layout: the popup's finish button and the activity's countdown and
         * answered text are hidden, and the right/wrong row is shown.
         */
        private void showResultUI() {
            atvFinish.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            tvProgressIndi.setVisibility(View.GONE);
            llRightError.setVisibility(View.VISIBLE);
        }

        @Override
        public void showPop() {
            // Shown only when not already showing, so repeated taps do not stack it.
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches outside the pages also feed the swipe detector.
        return gestureDetector.onTouchEvent(event);
    }

    //刷新正确和错误数
    private void updateRightErrorCount() {
        int[] rightErrorCountCount = getRightErrorCount();
        tvRightCount.setText(rightErrorCountCount[0] + "");
        tvErrorCount.setText(rightErrorCountCount[1] + "");
        cardPop.setRightAndErrorNum(rightErrorCountCount[0], rightErrorCountCount[1]);
    }

    /**
     * Counts only pages whose question is marked answered (errorAnswerFlg 1): right when
     * errorRightFlg is 1, wrong otherwise. Example: four loaded pages, three answered with right
     * flags 1, 0, 1, give {2, 1}. Pages without a question are skipped.
     */
    private int[] getRightErrorCount() {
        int rightCount = 0;
        int errorCount = 0;
        for (UnitTestQues ques : flipQuesList) {
            if (ques.getQuestion() != null) {
                if (ques.getQuestion().getErrorAnswerFlg() == 1) {
                    if (ques.getQuestion().getErrorRightFlg() == 1) {
                        rightCount++;
                    } else {
                        errorCount++;
                    }
                }
            }
        }
        return new int[]{rightCount, errorCount};
    }

    //更新答题记录、答题卡和进度
    private void getRecordById() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<UnitTestRecord>>post("https://learn.example/gkl/test/record/getById")
                .params("token", token)
                .params("id", record.getId())
                .execute(new JsonCallback<DataResult<UnitTestRecord>>() {

                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestRecord> result) {
                        // This uses checkDataResultSucceed, while the question requests use
                        // checkDataResultNotNull.
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            record = result.getData();
                            cardPop.setRightAndErrorNum();
                            totalNum = record.getDetailList().size();
                            cardPop.setData(record.getDetailList());
                            updateCurrAndProgress();
                        }
                    }
                });
    }

    /**
     * Colours the two numbers in "已答a/未答b". The first span starts after the 2-character prefix.
     * The second skips the 3 characters of "/未答". Example: a=12, b=8 gives "已答12/未答8". Span 2–4
     * covers "12" and span 7–8 covers "8".
     */
    private SpannableStringBuilder getStrProgress() {
        int[] answerCount = getAnswerCount(record.getDetailList());
        String answerStr = "已答" + answerCount[0] + "/未答" + answerCount[1];
        SpannableStringBuilder ssb = new SpannableStringBuilder(answerStr);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.anser_blue)), 2, 2 + String.valueOf(answerCount[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.card_no_error)), 2 + String.valueOf(answerCount[0]).length() + 3, 2 + String.valueOf(answerCount[0]).length() + 3 + String.valueOf(answerCount[1]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Entries with isUse 1 count as answered; any other value counts as unanswered.
     */
    private int[] getAnswerCount(List<UnitTestQues> data) {
        int answered = 0;
        int noAnswered = 0;
        for (UnitTestQues quesItem : data) {
            if (quesItem.getIsUse() == 1) {
                answered++;
            } else {
                noAnswered++;
            }
        }
        return new int[]{answered, noAnswered};
    }

    //未答题数，已在页面答完但记录尚未刷新的题目按已答计算
    private int getUnAnserCount() {
        // Example: ten detail items with eight having isUse 1, one of the other two answered on a
        // loaded page, gives 1.
        int count = 0;
        for (UnitTestQues item : record.getDetailList()) {
            int index = getFlipIndex(item);
            Question loaded = index == -1 ? null : flipQuesList.get(index).getQuestion();
            if (item.getIsUse() != 1 && (loaded == null || loaded.getErrorAnswerFlg() != 1)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Posts the record status. Status 2 refreshes the unit-test list and closes. Any other status
     * closes when isBack is true and otherwise opens the completion screen. A failed check shows a
     * toast with the server's message or a default.
     */
    private void updateStatus(int status, boolean isBack) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post("https://learn.example/gkl/test/record/update")
                .params("token", token)
                .params("id", record == null ? 0 : record.getId())
                .params("status", status)
                .execute(new DialogCallback<DataResult>(this) {

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            if (status == 2) {
                                EventBusHelper.post(new Event(Event.CODE_REFRESH_ALL_UNIT_TEST));
                                finish();
                            } else {
                                if (isBack) {
                                    EventBusHelper.post(new Event(Event.CODE_REFRESH_ALL_UNIT_TEST));
                                    finish();
                                } else {
                                    launchComplete();
                                }
                            }

                        } else {
                            showToast(getErrorMsg("提交失败", result));
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(getErrorMsg(R.string.request_error, result));
                    }
                });
    }

    /**
     * 跳转至考试完成界面
     */
    private void launchComplete() {
        // Reuses this activity's intent extras, adding the record id and the record itself, and
        // refreshes the unit-test list. When the intent has no extras, null is passed and neither
        // is added. The result returns under REQ_COMPLETE.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.putInt("record_id", record.getId());
            extras.putSerializable("record", record);
        }
        EventBusHelper.post(new Event(Event.CODE_REFRESH_ALL_UNIT_TEST));
        ActivityUtils.launchActivityForResult(this, AnserUnitTestCompleteActivity.class, REQ_COMPLETE, extras);
    }

    /**
     * 交卷、退出提示PopWindow
     * isBack为true时由返回触发
     */
    private void showFinishPop(boolean isBack) {
        finishPop = new FinishPop(this);
        if (isBack) {
            if (finishAnser()) {
                finishPop.setBtnText("再想想", "交卷");
                finishPop.setTitleAndTips("友情提示", "您的题目已经全部答完，是否交卷？");
                finishPop.setOnFinishBtnClickListener(new OnFinishBtnClickListener() {
                    @Override
                    public void onFinishBtnLeftClick() {
                        finishPop.dismissPop();
                    }

                    @Override
                    public void onFinishBtnRightClick() {
                        updateStatus(1, false);
                        finishPop.dismissPop();
                    }
                });
            } else {
                finishPop.setBtnText("确认退出", "继续答题");
                finishPop.setTitleAndTips("友情提示", "您的题目还未答完，退出将不保留答题情况，是否确认退出？");
                finishPop.setOnFinishBtnClickListener(new OnFinishBtnClickListener() {
                    @Override
                    public void onFinishBtnLeftClick() {
                        // Status 2 with isBack true makes updateStatus refresh the list and
                        // finish.
                        updateStatus(2,true);
                        finishPop.dismissPop();
                    }

                    @Override
                    public void onFinishBtnRightClick() {
                        finishPop.dismissPop();
                    }
                });
            }
        } else {
            if (finishAnser()) {
                finishPop.setBtnText("再想想", "交卷");
                finishPop.setTitleAndTips("友情提示", "当前您的题目已经全部答完，是否交卷？");
                finishPop.setOnFinishBtnClickListener(new OnFinishBtnClickListener() {
                    @Override
                    public void onFinishBtnLeftClick() {
                        finishPop.dismissPop();
                    }

                    @Override
                    public void onFinishBtnRightClick() {
                        updateStatus(1, false);
                        finishPop.dismissPop();
                    }
                });
            } else {
                finishPop.setBtnText("现在交卷", "继续答题");
                finishPop.setTitleAndTips("友情提示", "当前您还有未答的题目，是否继续答题？");
                finishPop.setOnFinishBtnClickListener(new OnFinishBtnClickListener() {
                    @Override
                    public void onFinishBtnLeftClick() {
                        // The left button submits here even though questions remain unanswered.
                        updateStatus(1, false);
                        finishPop.dismissPop();
                    }

                    @Override
                    public void onFinishBtnRightClick() {
                        finishPop.dismissPop();
                    }
                });
            }
        }

        finishPop.showPop();
    }

    /**
     * Left and right are the two buttons of FinishPop, in layout order.
     */
    public interface OnFinishBtnClickListener {
        void onFinishBtnLeftClick();

        void onFinishBtnRightClick();
    }

    /**
     * Centered confirmation popup. Its title, tip, button texts and listener are supplied by
     * showFinishPop for each prompt.
     */
    public class FinishPop extends BasePop {
        TextView tvFinishTitle;
        TextView tvFinishTip;
        AlphaTextView atvFinishLeft;
        AlphaTextView atvFinishRight;

        OnFinishBtnClickListener onFinishBtnClickListener;

        public FinishPop(Activity activity) {
            super(activity);
        }

        @Override
        protected int getLayoutResId() {
            return R.layout.popup_anser_finish;
        }

        @Override
        protected void initView(View contentView) {
            tvFinishTitle = contentView.findViewById(R.id.tv_title);
            tvFinishTip = contentView.findViewById(R.id.tv_tip);
            atvFinishLeft = contentView.findViewById(R.id.atv_exit_confirm);
            atvFinishRight = contentView.findViewById(R.id.atv_continue_answer);
            // Clicks without a listener set are ignored.
            atvFinishLeft.setOnClickListener(view -> {
                if (onFinishBtnClickListener != null) {
                    onFinishBtnClickListener.onFinishBtnLeftClick();
                }
            });
            atvFinishRight.setOnClickListener(view -> {
                if (onFinishBtnClickListener != null) {
                    onFinishBtnClickListener.onFinishBtnRightClick();
                }
            });
        }

        public void setTitleAndTips(String tit, String tip) {
            tvFinishTitle.setText(tit);
            tvFinishTip.setText(tip);
        }

        public void setBtnText(String left, String right) {
            atvFinishLeft.setText(left);
            atvFinishRight.setText(right);
        }

        @Override
        public void showPop() {
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowCenter(contentView, popupWindow, activity);
            }
        }

        public void setOnFinishBtnClickListener(OnFinishBtnClickListener onFinishBtnClickListener) {
            this.onFinishBtnClickListener = onFinishBtnClickListener;
        }
    }

    //根据题目id获取题目详情并切换显示
    private void quesInfoById(int questionId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<UnitTestQues>>post("https://learn.example/gkl/test/record/getInfo")
                .params("token", token)
                .params("id", questionId)
                .params("record_id", record.getId())
                .execute(new JsonCallback<DataResult<UnitTestQues>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<UnitTestQues> result) {
                        if (DataResultHelper.checkDataResultNotNull(result)) {
                            int flipIndex = getFlipIndex(result.getData());
                            if (flipIndex == -1) {//不在切换列表中
                                currQues = result.getData();
                                // The card is updated before the insert; the page index is looked
                                // up again after addQuesToFlip sorts.
                                updateCurrAndProgress();
                                addQuesToFlip(currQues);
                                int newIndex = getFlipIndex(currQues);
                                flipper.setInAnimation(leftInAnim);
                                flipper.setOutAnimation(leftOutAnim);
                                flipper.setDisplayedChild(newIndex);
                                View childView = flipper.getChildAt(newIndex);
                                setUpFlipChildView(currQues, childView);
                            } else {
                                if (from == FROM_TEST_RECOVERY) {
                                    addQuesToFlip(result.getData());
                                }
                                // currQues is read after any resume-mode replacement, so it is the
                                // entry the page is rebound to.
                                currQues = flipQuesList.get(flipIndex);
                                addQuesToFlip(result.getData());
                                updateCurrAndProgress();
                                flipper.setInAnimation(leftInAnim);
                                flipper.setOutAnimation(leftOutAnim);
                                flipper.setDisplayedChild(flipIndex);
                                View childView = flipper.getChildAt(flipIndex);
                                setUpFlipChildView(currQues, childView);
                            }
                            // The preloads use the new currQues, so they fetch pages around the
                            // target.
                            preloadQues(true);
                            preloadQues(false);
                            updateRightErrorCount();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_COMPLETE && resultCode == RESULT_OK && data != null) {
            // Defaults to FROM_INFO when the result has no "from" extra, and the new mode affects
            // every page bound afterwards.
            from = data.getIntExtra("from", FROM_INFO);
            int quesId = data.getIntExtra("ques_id", -1);
            if (from == FROM_INFO) {
                atvFinish.setVisibility(View.GONE);
                tvCountDown.setVisibility(View.GONE);
                tvProgressIndi.setVisibility(View.GONE);
                llRightError.setVisibility(View.VISIBLE);
                if (cardPop != null) {
                    cardPop.showResultUI();
                    cardPop.setInfoMode();
                }
            }
            quesInfoById(quesId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event eventBusEvent) {
        if (eventBusEvent.getEventCode() == Event.CODE_FINISH_TEST) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through finishTest and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTest(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True when no loaded page has a question with errorAnswerFlg 0; pages without a question are
     * skipped, and an empty list gives true. Pages never fetched are not checked.
     */
    private boolean finishAnser() {
        for (UnitTestQues ques : flipQuesList) {
            if (ques.getQuestion() != null) {
                if (ques.getQuestion().getErrorAnswerFlg() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    //保存当前考试
    private void saveCurrTest() {
        // Saved as JSON under pref_last_test. Skipped until record, timer and currQues are set,
        // which happens once the first question has loaded.
        if (record == null || timer == null || currQues == null) {
            return;
        }
        // LastTest gets the test and record ids, the pages, the remaining time and a question id
        // to reopen.
        LastTest lastTest = new LastTest();
        lastTest.setTestId(testId);
        lastTest.setRecordId(record.getId());
        lastTest.setFlipQuesList(flipQuesList);
        // Milliseconds left on the countdown when the screen is destroyed.
        lastTest.setLeaveTime(timer.getMillisUntilFinished());
        int flipIndex = getFlipIndex(currQues);
        // The question to reopen: when the current page is the last loaded one (and not the
        // first), or when the current question is unanswered (and not the first), the previous
        // page's id is saved; otherwise the current one's. Example: current index 2 of 5,
        // unanswered, saves page 1's id.
        if (flipIndex == flipQuesList.size() - 1 && flipIndex > 0) {//如果当前是最后一个，保存上一个
            lastTest.setQuesId(flipQuesList.get(flipIndex - 1).getId());//保存上一个
        } else {//不是最后一个题，如果这个题没做保存上一个
            if (currQues.getQuestion().getErrorAnswerFlg() == 0 && flipIndex > 0) {
                lastTest.setQuesId(flipQuesList.get(flipIndex - 1).getId());//保存上一个
            } else {
                lastTest.setQuesId(currQues.getId());
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(lastTest);
        PreferencesUtils.put("pref_last_test", json);
    }

    @Override
    protected void onDestroy() {
        // The test is saved before the timer is stopped, because saving reads the remaining time.
        super.onDestroy();
        saveCurrTest();
        if (null != timer) {
            timer.stop();
        }
        EventBusHelper.unRegister(this);
    }

    @Override
    public void onBackPressed() {
        // The image viewer gets the back press first and closes itself while it is showing.
        if (ivImgWatcher.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

}
