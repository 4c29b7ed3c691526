/*
 * Shows a user's wrong-answer questions one at a time in a ViewFlipper, lets them answer each
 * again, delete it, jump to any question from an answer-card popup, and change the text size. On
 * start, nextQues fetches the first question. The list endpoint is then called twice: once to
 * learn the total count and once to fetch every card entry. Only after that is the question added
 * to the flipper, and its next and previous neighbours are preloaded. flipQuesList is kept sorted
 * in answer-card order and matches the flipper's children index for index. currQues is the
 * question on screen and is the anchor for every next, previous and delete request. Swipes, card
 * taps and deletions all move currQues, then refresh the card popup's highlight and progress and
 * the right and wrong counts.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
 * The inner SequenceCardPop reads and writes this activity's fields directly: cardPageNo,
 * cardQuesList, totalNum, currQues and flipQuesList. The popup and the flipper therefore share one
 * state.
 */
public class AnserErrorActivity extends GourdBaseActivity {
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R.id.tv_error_count)
    TextView tvErrorCount;
    @BindView(R.id.iv_img_watcher)
    ImageWatcher ivImgWatcher;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.vf_container)
    ViewFlipper flipper;
    @BindView(R.id.tv_progress)
    TextView tvBottomProgress;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    /**
     * A value of -1 means no course was passed in the intent. The next, previous and detail
     * requests then leave out course_id, but the list and count requests still send it.
     */
    private int courseId = -1;
    /**
     * Total record count from the list endpoint. It is used as the row count for the full card
     * request and as the denominator of the progress text.
     */
    private int totalNum;
    /**
     * Page of the card list being requested. Load-more raises it, a failed request lowers it back
     * (never below 1), and refreshAnswerCard resets it to 1 so setData replaces the card list
     * instead of appending.
     */
    private int cardPageNo = 1;

    Animation leftInAnim;
    Animation leftOutAnim;
    Animation rightInAnim;
    Animation rightOutAnim;
    private GestureDetector gestureDetector;
    private SequenceCardPop cardPop;
    /**
     * Card entries in server order. A question's position here becomes its errorIndex, which is
     * the sort key for flipQuesList.
     */
    private List<CardQues> cardQuesList = new ArrayList<>();
    /**
     * Questions loaded into the flipper, with no duplicate ids, sorted by errorIndex. Entry i
     * always describes flipper child i, so inserts and removals must touch both at the same index.
     */
    private List<Question> flipQuesList = new ArrayList<>();
    private Question currQues;
    /**
     * Comma-joined ids of the options chosen in the latest submitAnswer call. Building a new child
     * view resets it to an empty string.
     */
    private String answerIds;
    private FontSizeSettingPop sizeSettingPop;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is handled; init sends it to open the first-use guide popup.
            if(msg.what == 0){
                delayAction();
            }
        }
    };

    private void delayAction() {
        new AnserGuidePop(this).showPop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seq_error);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.white));
        init();
    }

    private void init() {
        // The guide is shown only while the stored preference is still 0. It appears about 600 ms
        // after start: a 300 ms post on the root view, then a message delayed another 300 ms.
        if((int) PreferencesUtils.get("pref_anser_guide", 0) == 0){
            findViewById(R.id.ll_root)
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handler.sendEmptyMessageDelayed(0, 300);
                        }
                    }, 300);
        }
        ivImgWatcher.setLoader(new ImgWatcherLoader());
        ivImgWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChanged(ImageWatcher i, int pos, Uri uri, int state) {
                // darken the status bar while the image watcher is shown, restore it afterwards
                if (state == ImageWatcher.STATE_ENTER_DISPLAYING){
                    setStatusBarColor(ContextCompat.getColor(AnserErrorActivity.this, R.color.custom_text_today));
                }else if(state == ImageWatcher.STATE_EXIT_HIDING){
                    setStatusBarColor(ContextCompat.getColor(AnserErrorActivity.this, R.color.white));
                }
            }

            @Override
            public void onStateChangeUpdate(ImageWatcher i, ImageView clicked, int pos, Uri uri, float percent, int state) {

            }
        });
        courseId = getIntent().getIntExtra("course_id", courseId);
        leftInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_in);
        leftOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_left_out);
        rightInAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_in);
        rightOutAnim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);

        // A fling counts only if the finger travels more than 200 px horizontally; velocity and
        // vertical movement are ignored. For example, a swipe from x=500 to x=250 moves 250 px
        // left and goes to the next question, while a swipe from x=250 to x=400 moves only 150 px
        // and does nothing.
        gestureDetector = new GestureDetector(this, new GestureDecHelper() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if(e1 != null && e2 != null){
                    if(e1.getX() - e2.getX() > 200){
                        ffling(true);
                        return true;
                    }else if(e2.getX() - e1.getX() > 200){
                        ffling(false);
                        return true;
                    }
                }
                return false;
            }
        });
        // The card popup is created before nextQues because the first request chain writes into it
        // through setData and updateCardCurr.
        cardPop = new SequenceCardPop(this);
        nextQues();
    }

    /**
     * Loads the question after currQues; on the first call currQues is null, so no question_id is
     * sent. A question that arrives first fills the card list and then the flipper, and the counts
     * request runs alongside. A null or failed result shows the empty view instead.
     */
    private void nextQues() {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.<DataResult<Question>>post("https://learn.quizhost.example/gkl/error/question/next")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1);
        if (courseId != -1){
            request.params("course_id", courseId);
        }
        if(currQues != null){
            request.params("question_id", currQues.getId());
        }
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> result) {
                if(DataResultHelper.checkDataResultNotNull(result)){
                    currQues = result.getData();
                    // The argument true tells the card chain to add currQues to the flipper and
                    // preload its neighbours once the card list exists, so that errorIndex can be
                    // computed against it.
                    answerCardReqPre(true);
                    answerNumRequest();
                }else {
                    showEmpty();
                }
            }

            @Override
            protected void onRequestError(DataResult<Question> result) {
                super.onRequestError(result);
                showEmpty();
            }
        });
    }

    private void showEmpty(){
        rlEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * First step of the card chain. It fetches a 60-row page only to read totalRecord, then calls
     * answerCardRequest, which asks for that many rows.
     */
    private void answerCardReqPre(final boolean addFirst){
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<SequenceCard>>post("https://learn.quizhost.example/gkl/error/question/list")
                .params("token", token)
                .params("know_type_id", 1)
                .params("course_id", courseId)
                .params("page", cardPageNo)
                .params("rows", 60)
                .params("question_type_id", 1)
                .execute(new JsonCallback<DataResult<SequenceCard>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onRequestSuccess(DataResult<SequenceCard> result) {
                        if(DataResultHelper.checkDataResultNotNull(result)){
                            SequenceCard data = result.getData();
                            // This count becomes the row size of the next request. For example,
                            // with 85 stored questions the second call asks for 85 rows, so page 1
                            // holds the whole card list.
                            totalNum = data.getTotalRecord();
                            answerCardRequest(addFirst);
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<SequenceCard> result) {
                        super.onRequestError(result);
                        // Undoes the page increment made by load-more so a retry asks for the same
                        // page again.
                        if (cardPageNo > 1) cardPageNo--;
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Second step of the card chain. It stores the page in the popup and, when addFirst is true,
     * builds the first flipper child and starts loading the next and previous questions. It always
     * ends by refreshing the card highlight and progress.
     */
    private void answerCardRequest(final boolean addFirst) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<SequenceCard>>post("https://learn.quizhost.example/gkl/error/question/list")
                .params("token", token)
                .params("know_type_id", 1)
                .params("course_id", courseId)
                .params("page", cardPageNo)
                .params("rows", totalNum)
                .params("question_type_id", 1)
                .execute(new JsonCallback<DataResult<SequenceCard>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void onRequestSuccess(DataResult<SequenceCard> result) {
                        if(DataResultHelper.checkDataResultNotNull(result)){
                            SequenceCard data = result.getData();
                            totalNum = data.getTotalRecord();
                            // This must run before addQuesToFlip, because setData fills
                            // cardQuesList and addQuesToFlip sorts by positions in that list.
                            cardPop.setData(data.getPage());
                            if(addFirst){
                                addQuesToFlip(currQues);
                                preloadQues(true);
                                preloadQues(false);
                            }
                            updateCurrAndProgress();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if(cardPop != null){
                            // Runs on success and on error alike, so the popup's load-more spinner
                            // always stops.
                            cardPop.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<SequenceCard> result) {
                        super.onRequestError(result);
                        if (cardPageNo > 1) cardPageNo--;
                        showToast(R.string.request_error);
                    }
                });
    }

    /**
     * Inserts a question only if its id is not loaded yet. Each loaded question is stamped with
     * its position in the card list, the list is re-sorted, and the new view goes in at the
     * question's sorted index. For example, with card ids [7,3,9] and flipper holding [3], adding
     * 9 gives [3,9] with the view at index 1, and then adding 7 puts it at index 0.
     */
    private void addQuesToFlip(Question quest){
        if(getFlipIndex(quest) == -1){
            flipQuesList.add(quest);

            // Stamps are recomputed for every loaded question, not just the new one, because a
            // refreshed card list can shift positions.
            for(Question q : flipQuesList){
                for(int i = 0; i < cardQuesList.size(); i++){
                    if(q.getId() == cardQuesList.get(i).getId()){
                        q.setErrorIndex(i);
                    }
                }
            }
            Collections.sort(flipQuesList, new Comparator<Question>() {
                @Override
                public int compare(Question o1, Question o2) {
                    return o1.getErrorIndex() - o2.getErrorIndex();
                }
            });
            // The index is looked up after sorting; the view is inserted there so the flipper's
            // children stay in the same order as flipQuesList.
            int index = getFlipIndex(quest);
            View childView = createFlipChildView();
            setUpFlipChildView(quest, childView);
            flipper.addView(childView, index);
        }
    }

    /**
     * Matches by id, not by reference, so a fresh copy of a loaded question from the server is
     * still found. A null argument or no match gives -1.
     */
    private int getFlipIndex(Question question){
        int index = -1;
        for(int i = 0; i < flipQuesList.size(); i++){
            Question q = flipQuesList.get(i);
            if(question != null && q != null && question.getId() == q.getId()){
                return i;
            }
        }
        return index;
    }

    /**
     * The response body is read only to check that data is present. The displayed numbers come
     * from getRightErrorCount, which counts the questions loaded locally, and they are written to
     * both the screen header and the card popup.
     */
    private void answerNumRequest(){
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<AnswerNum>>post("https://learn.quizhost.example/gkl/question/answerNum")
                .params("token", token)
                .params("know_type_id", 1)
                .params("course_id", courseId)
                .execute(new JsonCallback<DataResult<AnswerNum>>() {
                    @Override
                    protected void onRequestSuccess(DataResult<AnswerNum> result) {
                        if(result.getData() != null){
                            AnswerNum answerNum = result.getData();
                            int[] rightAndErrotCount = getRightErrorCount();
                            tvRightCount.setText(String.valueOf(rightAndErrotCount[0]));
                            tvErrorCount.setText(String.valueOf(rightAndErrotCount[1]));
                            cardPop.setRightAndErrorNum(rightAndErrotCount[0], rightAndErrotCount[1]);
                        }
                    }
                });
    }

    /**
     * Only questions answered here (errorAnswerFlg 1) are counted. Each one is counted as right
     * when errorRightFlg is 1, otherwise as wrong. Questions not yet answered count toward neither
     * number.
     */
    private int[] getRightErrorCount(){
        int right = 0;
        int error = 0;
        for(Question q : flipQuesList){
            if(q.getErrorAnswerFlg() == 1){
                if(q.getErrorRightFlg() == 1){
                    right++;
                }else {
                    error++;
                }
            }
        }
        return new int[]{right, error};
    }

    /**
     * Guarded because init can reach this before the popup exists only if creation order changes;
     * it is created before the first request.
     */
    private void updateCurrAndProgress(){
        if(cardPop != null){
            cardPop.updateCardCurr();
            cardPop.updateCardProgress();
        }
    }

    /**
     * Fetches the neighbour after or before currQues using the id current at call time, and only
     * adds it to the flipper. The displayed child and currQues are not changed, so the next swipe
     * finds it ready. Results with no data are dropped without notice.
     */
    private void preloadQues(final boolean next) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.<DataResult<Question>>post(next ? "https://learn.quizhost.example/gkl/error/question/next" : "https://learn.quizhost.example/gkl/error/question/previous")
                .params("token", token).params("know_type_id", 1).params("right_flg", 1);
        if(courseId != -1){
            request.params("course_id", courseId);
        }
        if(currQues != null){
            request.params("question_id", currQues.getId());
        }
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> result) {
                if(DataResultHelper.checkDataResultNotNull(result)){
                    addQuesToFlip(result.getData());
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpFlipChildView(final Question ques, View parent) {
        // The child root returns true so it receives the whole touch sequence, which the gesture
        // detector needs in order to see a fling.
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        NestedScrollView nsvContainer = (NestedScrollView) parent.findViewById(R.id.nsv_container);
        // The scroll container returns false, so it still scrolls normally while the gesture
        // detector watches the same events for a horizontal fling.
        nsvContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        TextView tvQues = (TextView) parent.findViewById(R.id.tv_ques);
        final EditText etAnswer = (EditText) parent.findViewById(R.id.et_answer);
        RecyclerView rvAnswers = (RecyclerView) parent.findViewById(R.id.rv_answers);
        //  ll_analysis  tv_right_option  tv_right_analysis
        final LinearLayout llAnalysis = parent.findViewById(R.id.ll_analysis);
        final TextView tvRightOption = parent.findViewById(R.id.tv_right_option);
        final TextView tvRightAnalysis = parent.findViewById(R.id.tv_right_analysis);

        final AlphaTextView atvConfirm = (AlphaTextView) parent.findViewById(R.id.atv_confirm);

        final ImageView ivImg = parent.findViewById(R.id.iv_img);

        rvAnswers.setLayoutManager(new LinearLayoutManager(this));
        final AnswerOpAdapter answerOpAdapter = new AnswerOpAdapter();
        answerOpAdapter.setQues(ques);
        // The adapter must be attached before resetFontSize, which reads it back from the
        // RecyclerView to apply the size to the option rows.
        rvAnswers.setAdapter(answerOpAdapter);

        // A stored size of 16, 18 or 24 comes from the font popup; 16 is the default and matches
        // the slider's 0 position.
        int fontSize = (int) PreferencesUtils.get("pref_anser_font_size", 16);
        resetFontSize(fontSize, tvQues, etAnswer, tvRightOption, tvRightAnalysis, atvConfirm, rvAnswers);

        etAnswer.addTextChangedListener(new OnTextWatcher() {
            @Override
            protected void onTextChange(CharSequence s, int start, int before, int count) {
                // For typed answers, the confirm button is visible only while the field holds
                // text.
                atvConfirm.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        answerIds = "";
        etAnswer.setText("");
        etAnswer.setEnabled(true);

        atvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAnswer(ques, answerOpAdapter, etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
            }
        });

        tvQues.setText(getQuesDescContainsTag(ques));

        // Extended content is parsed into an image reference. When that works, the thumbnail is
        // loaded with Glide, and tapping it opens the image watcher on a one-item list with the
        // thumbnail as item 0.
        if(!TextUtils.isEmpty(ques.getExtendContent())){
            final QuesImg quesImg = DataResultHelper.convertQuesImg(ques.getExtendContent());
            if(quesImg != null){
                ivImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(Constant.IMAGE_URL + quesImg.getImage()).into(ivImg);
                final List<Uri> imgList = new ArrayList<>();
                imgList.add(Uri.parse(Constant.IMAGE_URL + quesImg.getImage()));
                final SparseArray<ImageView> imgViewList = new SparseArray<>();
                imgViewList.put(0, ivImg);
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivImgWatcher.show(ivImg, imgViewList, imgList);
                    }
                });
            }
        }
        // Questions of the free-answer type show a text field, pre-filled with any earlier answer;
        // all other types show the option list.
        if(isQA(ques)){
            etAnswer.setVisibility(View.VISIBLE);
            rvAnswers.setVisibility(View.GONE);
            etAnswer.setText(ques.getAnswerContent());
        }else {
            etAnswer.setVisibility(View.GONE);
            rvAnswers.setVisibility(View.VISIBLE);
            List<Answer> answersList = ques.getAnswersList();
            if(answersList == null || answersList.isEmpty()){
                return;
            }

            if(!isQA(ques)){
                // Records every option id of the question, comma-joined, for example options 11,
                // 12 and 13 give "11,12,13". submitAnswer sends it as question_answer_ids next to
                // the chosen ids.
                StringBuilder sb = new StringBuilder();
                for(int i = 0; i < answersList.size(); i++){
                    sb.append(answersList.get(i).getId()).append(",");
                }
                if(sb.toString().contains(",")){
                    sb.deleteCharAt((sb.lastIndexOf(",")));
                }
                ques.setOriAnswerIds(sb.toString());
            }

            // This local value shadows the field of the same name. It is the question's
            // already-submitted selection, which the adapter uses to show earlier picks.
            String answerIds = ques.getAnswerIds();
            answerOpAdapter.setAnswerIds(answerIds);
            answerOpAdapter.setNewData(answersList);
            answerOpAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A non-empty answerIds means the question was submitted or a submit is in
                    // progress, so the options are locked.
                    if(!TextUtils.isEmpty(ques.getAnswerIds())){
                        return;
                    }
                    Answer answer = answerOpAdapter.getItem(position);
                    if(answer == null){
                        return;
                    }
                    //单选题
                    if(singleChoice(ques)){
                        for(int i = 0; i < answerOpAdapter.getData().size(); i++){
                            answerOpAdapter.getItem(i).setChecked(i == position);
                        }
                        atvConfirm.setVisibility(View.GONE);
                    }else {
                        answer.setChecked(!answer.isChecked());
                        atvConfirm.setVisibility(View.VISIBLE);
                    }
                    answerOpAdapter.notifyDataSetChanged();
                    if(singleChoice(ques)){
                        submitAnswer(ques, answerOpAdapter, etAnswer, atvConfirm, llAnalysis, tvRightAnalysis, tvRightOption);
                    }
                }
            });
            rvAnswers.setAdapter(answerOpAdapter);
        }
    }

    private boolean singleChoice(Question ques){
        return ques.getTypeId() == Constant.QUES_TYPE_SINGLE || ques.getTypeId() == Constant.QUES_TYPE_JUDGE;
    }

    @OnClick({R.id.aib_back, R.id.atv_delete, R.id.atv_setting, R.id.ll_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                finish();
                break;
            case R.id.atv_delete:
                removeCurrRequest();
                break;
            case R.id.atv_setting:
                showFontSizePop();
                break;
            case R.id.ll_progress:
                showCardPop();
                break;
        }
    }

    /**
     * The index is captured before the request because currQues may change, through swipes, before
     * the response arrives. removeCurrQues then works on the question that was on screen when
     * delete was pressed.
     */
    private void removeCurrRequest() {
        // With no question shown (the empty view) there is nothing to delete.
        if(currQues == null){
            return;
        }
        final int currIndex = getFlipIndex(currQues);
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult>post("https://learn.quizhost.example/gkl/error/question/del")
                .params("token", token)
                .params("question_id", currQues.getId())
                .execute(new DialogCallback<DataResult>(this) {
                    @Override
                    protected void onRequestError(DataResult result) {
                        super.onRequestError(result);
                        showToast(R.string.request_error);
                    }

                    @Override
                    protected void onRequestSuccess(DataResult result) {
                        // The message starts as the failure text and switches to the success text
                        // only when the result reports success. getErrorMsg is then given both the
                        // message and the result.
                        String msg = "删除失败";
                        if (DataResultHelper.checkDataResultSucceed(result)) {
                            removeCurrQues(currIndex);
                            msg = "删除成功";
                        }
                        showToast(getErrorMsg(msg, result));
                    }
                });
    }

    /**
     * Moves to the next question first, or back to the previous one when the deleted question is
     * the last loaded, then drops the list entry and the flipper child at the index captured before
     * the delete request. Removing both at one index keeps the list and the views aligned. When no
     * question is left, the screen shows empty with no current question, as when none loads.
     */
    private void removeCurrQues(int index) {
        ffling(index != flipQuesList.size() - 1);
        // An index of -1 means the deleted question was not in the loaded list, so neither the
        // list nor the flipper is changed.
        if(index != -1){
            flipQuesList.remove(index);
            flipper.removeViewAt(index);
        }
        if(flipQuesList.isEmpty()){
            currQues = null;
            showEmpty();
        }
        // Counts are taken from the list without the deleted question, and the card list is
        // reloaded from page 1 so it no longer shows it.
        answerNumRequest();
        refreshAnswerCard();
    }

    /**
     * Resetting to page 1 makes setData replace the card data instead of appending. Passing false
     * keeps the flipper as it is.
     */
    private void refreshAnswerCard(){
        cardPageNo = 1;
        answerCardReqPre(false);
    }

    /**
     * Builds a rounded tag from the type description, with every occurrence of the replaced
     * character removed, followed by the stem, or "-" when the stem is empty. The span covers the
     * padding space on each side, so for a 3-character tag it spans characters 0 to 5. Two more
     * spaces then separate the tag from the stem.
     */
    private SpannableStringBuilder getQuesDescContainsTag(Question ques){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String tagStr = ques.getTypeDescription().replace("题", "");
        ssb.append(" ").append(tagStr).append(" ");
        ssb.setSpan(new RoundBgSpan(ContextCompat.getColor(this, R.color.anser_blue), ContextCompat.getColor(this, R.color.white), ViewUtils.dp2px(this, 5)), 0, tagStr.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("  ");
        ssb.append(TextUtils.isEmpty(ques.getStem()) ? "-" : ques.getStem());
        return ssb;
    }

    private boolean isQA(Question ques) {
        return ques.getTypeId() == Constant.QUES_TYPE_QA;
    }

    public void submitAnswer(final Question ques, final AnswerOpAdapter answerOpAdapter, final EditText etAnswer,
                             final AlphaTextView atvConfirm, final LinearLayout llAnalysis, final TextView tvRightAnalysis,
                             final TextView tvRightOption) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        // Joins the ids of the checked options and removes the trailing comma. For example,
        // options 12 and 13 checked gives "12,13"; none checked gives an empty string.
        StringBuilder sb = new StringBuilder();
        for(Answer answer : answerOpAdapter.getData()){
            if(answer.isChecked()){
                sb.append(answer.getId()).append(",");
            }
        }
        if(sb.toString().contains(",")){
            sb.deleteCharAt((sb.lastIndexOf(",")));
        }
        answerIds = sb.toString();

        PostRequest request = OkGo.<DataResult<AnswerResult>>post("https://learn.quizhost.example/gkl/question/submit")
                .params("token", token)
                .params("question_id", ques.getId())
                .params("type_id", 3);

        // Choice questions need at least one option and send both the full and the chosen id
        // lists. Free-answer questions need non-empty text. Either check shows a toast and returns
        // before any request is sent.
        if(!isQA(ques)){
            if(TextUtils.isEmpty(answerIds)){
                showToast("请选择答案");
                return;
            }
            request.params("question_answer_ids", ques.getOriAnswerIds())
                    .params("answer_ids", answerIds);
            // Set before the request so the option click handler stays locked while it is in
            // progress. onFinish clears it again unless the submit succeeded.
            ques.setAnswerIds(answerIds);
        }else {
            String answer = etAnswer.getText().toString();
            if(TextUtils.isEmpty(answer)){
                showToast("请填写答案");
                return;
            }
            ques.setAnswerContent(answer);
            request.params("answer_content", etAnswer.getText().toString());
        }

        request.execute(new DialogCallback<DataResult<AnswerResult>>(this) {
            @Override
            protected void onRequestSuccess(DataResult<AnswerResult> result) {
                if(DataResultHelper.checkDataResultNotNull(result)){
                    Question question = result.getData().getQuestion();
                    if(question != null){
                        llAnalysis.setVisibility(View.VISIBLE);
                        tvRightAnalysis.setText(TextUtils.isEmpty(question.getAnswerAnalysis()) ? "-" : question.getAnswerAnalysis());

                        List<Answer> answersList = question.getAnswersList();
                        // Collects the codes of the options the server marks as right, separated
                        // by the enumeration mark, with the last mark removed. For example, right
                        // options A and C give the label followed by "A、C".
                        StringBuilder right = new StringBuilder("标准答案：");
                        for(Answer a : answersList){
                            if(a.getRightFlg() == 1){
                                right.append(a.getCode()).append("、");
                            }
                        }
                        if(right.toString().contains("、")){
                            right.deleteCharAt(right.lastIndexOf("、"));
                        }
                        tvRightOption.setText(right.toString());
                    }
                    answerOpAdapter.setAnswerIds(ques.getAnswerIds());
                    if(result.getData().getQuestion() != null){
                        // The server's option list replaces the local one so the rows can show
                        // which options are right next to the saved selection.
                        answerOpAdapter.setNewData(result.getData().getQuestion().getAnswersList());
                    }
                    answerOpAdapter.notifyDataSetChanged();
                    atvConfirm.setVisibility(View.GONE);
                    etAnswer.setEnabled(false);

                    ques.setAnswerIds(sb.toString());
                    ques.setAnswerContent(etAnswer.getText().toString());
                    // Marking the question as answered with the server's verdict lets
                    // getRightErrorCount and the card popup include it in the refreshed counts
                    // that follow.
                    ques.setErrorRightFlg(result.getData().getIs_right());
                    ques.setErrorAnswerFlg(1);
                    refreshAnswerCard();
                    answerNumRequest();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error. When the question was never marked answered, the
                // selection is cleared so the options unlock and the user can try again.
                if (ques.getErrorAnswerFlg() != 1) ques.setAnswerIds("");
            }
        });
    }


    /**
     * Moves currQues and the displayed child one step through flipQuesList and preloads one more
     * question in the same direction. At the last question, moving forward only shows a toast; at
     * the first, moving back does nothing. Forward uses the left-moving animations and back uses
     * the right-moving ones.
     */
    private boolean ffling(boolean next) {
        int currIndex = getFlipIndex(currQues);
        if(next){
            if(currIndex == flipQuesList.size() - 1){
                showToast("当前已是最后一道错题");
                return true;
            }
            currQues = flipQuesList.get(currIndex + 1);
            preloadQues(true);
            updateCurrAndProgress();
            answerNumRequest();
            flipper.setInAnimation(leftInAnim);
            flipper.setOutAnimation(leftOutAnim);
            flipper.setDisplayedChild(currIndex + 1);
        }else {
            if(currIndex != 0){
                currQues = flipQuesList.get(currIndex - 1);
                preloadQues(false);
                updateCurrAndProgress();
                answerNumRequest();
                flipper.setInAnimation(rightInAnim);
                flipper.setOutAnimation(rightOutAnim);
                flipper.setDisplayedChild(currIndex - 1);
            }
        }
        return true;
    }



    /**
     * Inflated with no parent; the flipper attaches the view when addQuesToFlip inserts it.
     */
    private View createFlipChildView() {
        return LayoutInflater.from(this).inflate(R.layout.layout_seq_ques, null);
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    /**
     * Created once and reused. Only slider positions 0, 50 and 100 change the size, to 16, 18 and
     * 24; any other progress value is ignored.
     */
    private void showFontSizePop(){
        if(sizeSettingPop == null){
            sizeSettingPop = new FontSizeSettingPop(this);
            sizeSettingPop.setOnRangeChangeListener(new FontSizeSettingPop.OnRangeChangeListener() {
                @Override
                public void onRangeChange(int progress) {
                    if(progress == 0){
                        resizeFontSize(16);
                    }else if(progress == 50){
                        resizeFontSize(18);
                    }else if(progress == 100){
                        resizeFontSize(24);
                    }
                }
            });
        }
        sizeSettingPop.showPop();
    }

    /**
     * Stores the size so later child views use it, and applies it to every child already in the
     * flipper.
     */
    private void resizeFontSize(int fontSize){
        PreferencesUtils.put("pref_anser_font_size", fontSize);
        for(int i = 0; i < flipper.getChildCount(); i++){
            View itemView = flipper.getChildAt(i);
            TextView tvQues = (TextView) itemView.findViewById(R.id.tv_ques);
            EditText etAnswer = (EditText) itemView.findViewById(R.id.et_answer);
            RecyclerView rvAnswers = (RecyclerView) itemView.findViewById(R.id.rv_answers);
            TextView tvRightOption = (TextView) itemView.findViewById(R.id.tv_right_option);
            TextView tvRightAnalysis = (TextView) itemView.findViewById(R.id.tv_right_analysis);
            AlphaTextView confirm = (AlphaTextView) itemView.findViewById(R.id.atv_confirm);
            resetFontSize(fontSize, tvQues, etAnswer, tvRightOption, tvRightAnalysis, confirm, rvAnswers);
        }
    }

    private void resetFontSize(int fontSize, TextView tvQues, EditText etAnswer,
                               TextView tvRightOption, TextView tvRightAnalysis, TextView atvConfirm, RecyclerView rvAnswers){
        tvQues.setTextSize(fontSize);
        etAnswer.setTextSize(fontSize);
        tvRightOption.setTextSize(fontSize);
        tvRightAnalysis.setTextSize(fontSize);
        atvConfirm.setTextSize(fontSize);
        // The cast assumes each option list was given an AnswerOpAdapter, as setUpFlipChildView
        // does. With no adapter attached, only the text views change.
        AnswerOpAdapter adapter = (AnswerOpAdapter) rvAnswers.getAdapter();
        if(adapter != null){
            adapter.setFontSize(fontSize);
            adapter.notifyDataSetChanged();
        }
    }

    private void showCardPop() {
        if(cardPop == null){
            cardPop = new SequenceCardPop(this);
        }
        cardPop.showPop();
    }

    /**
     * Jumps to a question picked on the answer card. If it is not loaded, it becomes current and
     * is inserted at its sorted place; if it is, the existing child is shown. Both paths then
     * preload its neighbours.
     */
    private void quesInfoById(long quesId) {
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        PostRequest request = OkGo.<DataResult<Question>>post("https://learn.quizhost.example/gkl/question/getInfo")
                .params("token", token)
                .params("know_type_id", 1)
                .params("right_flg", 1)
                .params("type_id", 3);
        if(courseId != -1){
            request.params("course_id", courseId);
        }
        request.params("question_id", quesId);
        request.execute(new JsonCallback<DataResult<Question>>() {
            @Override
            protected void onRequestSuccess(DataResult<Question> result) {
                if(DataResultHelper.checkDataResultNotNull(result)){
                    int index = getFlipIndex(result.getData());
                    if(index == -1){
                        currQues =  result.getData();
                        updateCurrAndProgress();
                        addQuesToFlip(currQues);
                        flipper.setInAnimation(leftInAnim);
                        flipper.setOutAnimation(leftOutAnim);
                        // The index is looked up again after the insert because sorting decides
                        // where the new child lands.
                        flipper.setDisplayedChild(getFlipIndex(currQues));
                    }else {
                        currQues = flipQuesList.get(index);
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

    private int getCurrCardIndex(){
        for(int i = 0; i < cardQuesList.size(); i++){
            if(currQues != null && currQues.getId() == cardQuesList.get(i).getId()){
                return i;
            }
        }
        return 1;
    }

    @Override
    public void onBackPressed() {
        // An open image watcher takes the back press first, so the activity closes only when no
        // image is shown.
        if(!ivImgWatcher.handleBackPressed()){
            super.onBackPressed();
        }
    }

    /**
     * Bottom popup listing every card entry in a six-column grid, with progress and right and
     * wrong counts. Tapping an entry jumps to that question through quesInfoById and closes the
     * popup.
     */
    class SequenceCardPop extends BasePop{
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
        protected int getLayoutResId() {
            return R.layout.popup_sequence_card;
        }

        @Override
        protected void initView(View contentView) {
            refreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.refresh_layout);
            rvResults = (RecyclerView) contentView.findViewById(R.id.rv_results);
            tvProgress = (TextView) contentView.findViewById(R.id.tv_progress);
            tvRightCount = (TextView) contentView.findViewById(R.id.tv_right_count);
            tvErrorCount = (TextView) contentView.findViewById(R.id.tv_error_count);

            cardAdapter = new CardAdapter();
            rvResults.setLayoutManager(new GridLayoutManager(activity, 6));

            rvResults.setNestedScrollingEnabled(false);
            // Auto load-more is off; the next page is requested only when the user pulls up.
            refreshLayout.setEnableAutoLoadMore(false);
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                    cardPageNo ++;
                    answerCardReqPre(false);
                }
            });
            rvResults.setAdapter(cardAdapter);
            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    final CardQues item = cardAdapter.getItem(position);
                    if(item == null){
                        return;
                    }
                    quesInfoById(item.getId());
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

        void finishLoadMore(){
            refreshLayout.finishLoadMore();
        }

        @SuppressLint("SetTextI18n")
        public void updateCardProgress(){
            int currIndex = getCurrCardIndex();
            tvProgress.setText((currIndex + 1) + "/" + totalNum);
            tvBottomProgress.setText((currIndex + 1) + "/" + totalNum);
        }

        public void setRightAndErrorNum(int right, int error){
            tvRightCount.setText(String.valueOf(right));
            tvErrorCount.setText(String.valueOf(error));
        }

        /**
         * The adapter receives a copy of the list, while cardQuesList keeps the list it was given.
         * On page 1 both are replaced; on later pages both are appended.
         */
        public void setData(List<CardQues> list){
            List<CardQues> cardQues = new ArrayList<>(list);
            if(cardPageNo == 1){
                cardAdapter.setNewData(cardQues);
                cardQuesList = list;
            }else {
                cardAdapter.addData(cardQues);
                cardQuesList.addAll(list);
            }
            cardAdapter.notifyDataSetChanged();
        }

        /**
         * Highlights the entry whose id matches currQues. For entries also loaded in the flipper,
         * it copies the answered and right flags so the card reflects answers given on this
         * screen.
         */
        private void updateCardCurr() {
            if(cardAdapter != null){
                List<CardQues> data = cardAdapter.getData();
                for(CardQues q : data){
                    q.setCurrent(q.getId() == currQues.getId());
                    for(Question qq : flipQuesList){
                        if(q.getId() == qq.getId()){
                            q.setRightFlg(qq.getErrorRightFlg());
                            q.setAnswerFlg(qq.getErrorAnswerFlg());
                            break;
                        }
                    }
                }
                cardAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void showPop() {
            // Opens at the bottom only when the popup window exists and is not already showing, so
            // repeated taps on the progress bar do not open it twice.
            if (popupWindow != null && !popupWindow.isShowing()) {
                PopupWindowUtils.showPopupWindowBottom(contentView, popupWindow, activity);
            }
        }
    }
}
