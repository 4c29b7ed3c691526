/*
 * Drives a question-practice tab. On creation it loads a banner carousel and a list of knowledge
 * types, then picks the type whose remark is "domesticTrademark" as the course. It then fetches
 * answer counts for that course to fill the unanswered count, the progress ring and the start
 * button label. The chosen courseId is shared state: later requests and launched activities carry
 * it, and onResume refreshes counts only once it is set. Every request is tagged with the
 * fragment, which lets onDestroy cancel them.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerCount;
import com.brasaro.yunhulu.cloudgourd.bean.KnownType;
import com.brasaro.yunhulu.cloudgourd.bean.LancherAD;
import com.brasaro.yunhulu.cloudgourd.bean.Question;
import com.brasaro.yunhulu.cloudgourd.bean.SequenceCard;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AllUnitTestActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserErrorActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserSeqActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.AnserSeqCompleteActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.WebActivity;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.BannerImageLoader;
import com.brasaro.yunhulu.cloudgourd.widget.CircleProgressView;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;
import com.brasaro.yunhulu.cloudgourd.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AnserFragment extends GourdBaseFragment {

  @BindView(R.id.tv_un_answer_count) TextView tvUnAnswerCount;
  @BindView(R.id.tv_pra_progress) TextView tvPraProgress;
  @BindView(R.id.cpv_progress) CircleProgressView cpvProgress;
  @BindView(R.id.banner_homepage_title) Banner banner;
  @BindView(R.id.tv_middle_title) TextView tvMiddleTitle;
  @BindView(R.id.atv_start_answer) AlphaTextView atvStartAnswer;
  private KnownType course;
  /**
   * Stays -1 until dispatchKnownType finds a match; onResume uses -1 to skip its refresh.
   */
  private int courseId = -1;
  private int praTypeId = -1;
  private int typeId = -1;
  /**
   * Set from total_consumer_num in answerCountRequest and read by seqQues to choose the next
   * screen.
   */
  private int unAnserCount = 0;

  public static AnserFragment getInstant() {
    AnserFragment tab1Fragment = new AnserFragment();
    return tab1Fragment;
  }

  @Override protected int getFragmentLayout() {
    return 0;
  }

  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      Bundle savedInstanceState) {
    // Binding comes before initView and the requests, because initView and the request callbacks
    // use the bound views.
    View view = inflater.inflate(R.layout.fragment_anser, container, false);
    ButterKnife.bind(this, view);
    initView();
    bannerRequest();
    knownType();
    return view;
  }

  private void initView() {
    // Pushes the title below the status bar. When the reported height is zero or less, a 25dp
    // fallback is used instead.
    int heightStatus = FullScreenUtils.getStatusBarHeight(getActivity());
    if (heightStatus <= 0) {
      heightStatus = ViewUtils.dp2px(getActivity(), 25.0F);
    }
    LinearLayout.LayoutParams params =
        (LinearLayout.LayoutParams) tvMiddleTitle.getLayoutParams();
    params.topMargin = heightStatus;
    tvMiddleTitle.setLayoutParams(params);
  }

  @OnClick({ R.id.atv_pra_error, R.id.atv_pra_exam, R.id.atv_start_answer })
  public void onViewClicked(View view) {
    // A single handler serves all three buttons, chosen by view id.
    switch (view.getId()) {
      case R.id.atv_pra_error:
        errorQuesList();
        break;
      case R.id.atv_pra_exam:
        // Opens the unit-test screen with the current courseId, which is still -1 if the course
        // list has not arrived.
        ActivityUtils.launchActivity(getActivity(), AllUnitTestActivity.class, true, "course_id",
            courseId);
        break;
      case R.id.atv_start_answer:
        anserSeqNextRequest();
        break;
    }
  }

  private void errorQuesList() {
    final String token = String.valueOf(PreferencesUtils.get("token", ""));
    // Asks for one row of error questions, because only totalRecord is read, to decide whether the
    // error screen has anything to show.
    OkGo.<DataResult<SequenceCard>>post("https://learn.studyapp.example/gkl/error/question/list").tag(this).params("token", token)
        .params("know_type_id", 1)
        .params("course_id", courseId)
        .params("page", 1)
        .params("rows", 1)
        .params("question_type_id", 1)
        .execute(new DialogCallback<DataResult<SequenceCard>>(getActivity()) {
          @SuppressLint("SetTextI18n") @Override
          protected void onRequestSuccess(DataResult<SequenceCard> result) {
            if (DataResultHelper.checkDataResultNotNull(result)) {
              if (result.getData().getTotalRecord() > 0) {
                ActivityUtils.launchActivity(AnserFragment.this.getActivity(), AnserErrorActivity.class, true,
                    "course_id", courseId);
              } else {
                ToastUtil.shortToast("暂无错题");
              }
            } else {
              // When the result fails the check, the server's message is shown if a result exists;
              // otherwise the same empty-list message as above appears.
              ToastUtil.shortToast(result != null ? result.getMsg() : "暂无错题");
            }
          }

          @Override
          protected void onRequestError(DataResult<SequenceCard> body) {
            super.onRequestError(body);
            ToastUtil.shortToast(AnserFragment.this.getString(R.string.request_error));
          }
        });
  }

  private void seqQues() {
    // Routes on the cached unAnserCount: zero opens the completion screen with from=0, and any
    // other value opens the sequence screen.
    if (unAnserCount == 0) {
      Bundle bundle = new Bundle();
      bundle.putInt("course_id", courseId);
      bundle.putInt("from", 0);
      ActivityUtils.launchActivity(getActivity(), AnserSeqCompleteActivity.class, true, bundle);
    } else {
      ActivityUtils.launchActivity(getActivity(), AnserSeqActivity.class, true, "course_id",
          courseId);
    }
  }

  private void anserSeqNextRequest() {
    final String token = String.valueOf(PreferencesUtils.get("token", ""));
    // The next sequential question is requested only to decide the route; the question itself is
    // not used here.
    OkGo.<DataResult<Question>>post("https://learn.studyapp.example/gkl/question/sequence").tag(this)
        .params("token", token)
        .params("know_type_id", 1)
        .params("right_flg", 1)
        .params("course_id", courseId)
        .execute(new DialogCallback<DataResult<Question>>(getActivity()) {
          @Override protected void onRequestSuccess(DataResult<Question> result) {
            // With data, it goes on to the not-answered check. An empty result or an error falls
            // straight back to the sequence screen.
            if (DataResultHelper.checkDataResultNotNull(result)) {
              unAnserRequest();
            } else {
              ActivityUtils.launchActivity(AnserFragment.this.getActivity(), AnserSeqActivity.class, true,
                  "course_id", courseId);
            }
          }

          @Override protected void onRequestError(DataResult<Question> body) {
            super.onRequestError(body);
            ActivityUtils.launchActivity(AnserFragment.this.getActivity(), AnserSeqActivity.class, true, "course_id",
                courseId);
          }
        });
  }

  private void bannerRequest() {
    OkGo.<DataResult<List<LancherAD>>>post(
        "https://api.studyapp.example/web/webBanner/show").tag(this).params("source", "sbcx")
        .params("type", 12)
        .execute(new JsonCallback<DataResult<List<LancherAD>>>() {
          @Override
          protected void onRequestSuccess(DataResult<List<LancherAD>> result) {
            if (result != null && result.getData() != null) {
              dispatchBanner(result.getData());
            }
          }
        });
  }

  /**
   * Entries without an image are dropped into banners first, so a click position from the carousel
   * indexes banners and imageList alike.
   */
  private void dispatchBanner(final List<LancherAD> actualBanner) {
    final List<String> imageList = new ArrayList<>();
    final List<LancherAD> banners = new ArrayList<>();
    for (LancherAD lancherAD : actualBanner) {
      if (!TextUtils.isEmpty(lancherAD.getImage())) {
        banners.add(lancherAD);
      }
    }

    for (LancherAD lancherAD : banners) {
      // Image paths from the server are relative, so each one is prefixed with Constant.IMAGE_URL.
      imageList.add(Constant.IMAGE_URL + lancherAD.getImage());
    }
    // The carousel auto-advances every 3000 ms with the default transition.
    banner.setImages(imageList)
        .setBannerAnimation(Transformer.Default)
        .setDelayTime(3000)
        .setImageLoader(new BannerImageLoader())
        .setOnBannerListener(new OnBannerListener() {
          @Override
          public void OnBannerClick(int position) {
            // Clicks do nothing unless LoginHelper.checkLogin passes, and entries without a url
            // are ignored as well.
            if (LoginHelper.checkLogin(getActivity())) {
              Bundle bundle;
              bundle = new Bundle();
              LancherAD lancherAD = banners.get(position);
              if (lancherAD != null) {
                if (!TextUtils.isEmpty(lancherAD.getUrl())) {
                  bundle.putString("title", lancherAD.getTitle());
                  bundle.putString("url", lancherAD.getUrl());
                  ActivityUtils.launchActivity(getActivity(), WebActivity.class, true, bundle);
                }
              }
            }
          }
        })
        .start();
  }

  private void knownType() {
    OkGo.<DataResult<List<KnownType>>>post("https://learn.studyapp.example/gkl/knowType/list").tag(this).params("parent_id", 1)
        .execute(new JsonCallback<DataResult<List<KnownType>>>() {
          @Override protected void onRequestSuccess(DataResult<List<KnownType>> result) {
            if (result != null) {
              dispatchKnownType(result.getData());
            }
          }
        });
  }

  @SuppressLint("SetTextI18n") private void dispatchKnownType(List<KnownType> result) {
    if (result == null || result.isEmpty()) {
      return;
    }
    // The first type whose remark matches wins. If none matches, courseId keeps its previous value
    // (-1 on first load), and the count request below still runs with it.
    for (KnownType knownType : result) {
      if ("domesticTrademark".equals(knownType.getRemark())) {
        course = knownType;
        courseId = course.getId();
        break;
      }
    }
    answerCountRequest(courseId);
  }

  private void answerCountRequest(int courseId) {
    final String token = String.valueOf(PreferencesUtils.get("token", ""));
    OkGo.<DataResult<AnswerCount>>post("https://learn.studyapp.example/gkl/question/getTotalNum").tag(this).params("course_id", courseId)
        .params("know_type_id", 1)
        .params("token", token)
        .execute(new JsonCallback<DataResult<AnswerCount>>() {
          @SuppressLint("SetTextI18n") @Override
          protected void onRequestSuccess(DataResult<AnswerCount> result) {
            if (result != null && result.getData() != null) {
              AnswerCount answerCount = result.getData();
              // total_consumer_num is used as the number of questions not yet answered.
              unAnserCount = answerCount.getTotal_consumer_num();
              // getSpan(3, ...) styles from index 3, the length of the three-character prefix, so
              // only the count is bold and dark.
              tvUnAnswerCount.setText(
                  getSpan(3, "未做题" + unAnserCount));
              // Equal totals mean nothing has been answered yet, so the label reads as a start
              // rather than a continue.
              if (answerCount.getTotal_num() == answerCount.getTotal_consumer_num()) {
                atvStartAnswer.setText("开始答题");
              } else {
                atvStartAnswer.setText("继续答题");
              }
              // The guard keeps a course with no questions from dividing by zero; in that case the
              // ring and progress text keep their previous state.
              if (answerCount.getTotal_num() > 0) {
                // Example: 40 total and 10 unanswered gives 30/40 = 0.75, times 100 = 75. The int
                // cast truncates, so 2 of 3 answered shows 66.
                int progress = (int) (100 * ((float) (answerCount.getTotal_num() - answerCount.getTotal_consumer_num())
                    / (float) answerCount.getTotal_num()));
                // Index 4 is the length of the four-character prefix, so only the percentage is
                // styled.
                tvPraProgress.setText(getSpan(4, "学习进度" + progress + "%"));
                cpvProgress.setEndProgress(progress);
                cpvProgress.startProgressAnimation();
              }
            }
          }
        });
  }

  private void unAnserRequest() {
    final String token = String.valueOf(PreferencesUtils.get("token", ""));
    // Asks for one row of questions not answered as of now, because only totalRecord is read. Zero
    // opens the completion screen with from=0, and anything else opens the sequence screen.
    OkGo.<DataResult<SequenceCard>>post("https://learn.studyapp.example/gkl/question/notAnswerList").tag(this).params("token", token)
        .params("course_id", courseId)
        .params("curr_date", DateUtils.getCurrentDateByFormat("yyyy-MM-dd HH:mm:ss"))
        .params("know_type_id", 1)
        .params("page", 1)
        .params("rows", 1)
        .execute(new JsonCallback<DataResult<SequenceCard>>() {
          @Override protected void onRequestSuccess(DataResult<SequenceCard> result) {
            if (DataResultHelper.checkDataResultNotNull(result)) {
              if (result.getData().getTotalRecord() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("course_id", courseId);
                bundle.putInt("from", 0);
                ActivityUtils.launchActivity(getActivity(), AnserSeqCompleteActivity.class, true,
                    bundle);
              } else {
                ActivityUtils.launchActivity(getActivity(), AnserSeqActivity.class, true,
                    "course_id", courseId);
              }
            } else {
              ActivityUtils.launchActivity(getActivity(), AnserSeqActivity.class, true, "course_id",
                  courseId);
            }
          }

          // On a failed request the sequence screen still opens, so the start button always leads
          // somewhere.
          @Override protected void onRequestError(DataResult<SequenceCard> result) {
            super.onRequestError(result);
            ActivityUtils.launchActivity(getActivity(), AnserSeqActivity.class, true, "course_id",
                courseId);
          }
        });
  }

  @Override public void onResume() {
    super.onResume();
    // Refreshes counts on return from a practice screen, but only after the course has been
    // resolved.
    if (courseId != -1) {
      answerCountRequest(courseId);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Cancels the requests tagged with this fragment, so their callbacks do not reach it once it
    // is gone.
    OkGo.getInstance().cancelTag(this);
  }

  /**
   * Colors and bolds text from index to the end and leaves the first index characters plain; index
   * must not exceed the text length.
   */
  private SpannableStringBuilder getSpan(int index, String text) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(text);
    spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_deep)), index,
        text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index, text.length(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannable;
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Posts the CODE_LIGHT_MODE and CODE_SHOW_KF events each time this tab becomes visible;
    // nothing is posted when it is hidden.
    if (isVisibleToUser) {
      EventBusHelper.post(new Event(Event.CODE_LIGHT_MODE));
      EventBusHelper.post(new Event(Event.CODE_SHOW_KF));
    }
  }
}
