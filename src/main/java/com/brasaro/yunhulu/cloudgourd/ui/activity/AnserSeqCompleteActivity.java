/*
 * Shows the summary after a sequential practice run. Right and error counts come from intent
 * extras when from is 1, or otherwise from the answerNum request. The unanswered count always
 * comes from notAnswerList. Buttons restart the run (endQuestion, then AnserSeqActivity), open the
 * error review or the unanswered questions, or return to MainActivity. Every request sends the
 * stored token, know_type_id 1 and courseId. Font size is kept in pref_anser_font_size as 16, 18
 * or 24, read in onCreate, changed through the pop and written by resizeFontSize.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.AnswerNum;
import com.brasaro.yunhulu.cloudgourd.bean.SequenceCard;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.pop.FontSizeSettingPop;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.DateUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnserSeqCompleteActivity extends GourdBaseActivity {
  @BindView(R.id.tv_right_count)
  TextView tvRightCount;
  @BindView(R.id.tv_error_count)
  TextView tvErrorCount;
  @BindView(R.id.ll_container)
  LinearLayout llContainer;
  @BindView(R.id.tv_un_answer_count)
  TextView tvUnAnswerCount;

  /**
   * courseId falls back to -1 when the intent has no course_id and is passed unchanged to every
   * request and next screen. from falls back to 1, the case where counts come from extras.
   */
  private int courseId, from;
  /**
   * Created on the first settings click and then reused, so its listener is attached only once.
   */
  private FontSizeSettingPop sizeSettingPop;
  /**
   * Holds each TextView's pixel size as first seen, so every rescale starts from the layout's
   * size.
   */
  private final Map<View, Float> originTextSizes = new HashMap<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sequence_complete);
    ButterKnife.bind(this);

    setStatusBarColor(getResources().getColor(R.color.white));

    courseId = getIntent().getIntExtra("course_id", -1);
    from = getIntent().getIntExtra("from", 1);

    // Only the stored values 16, 18 and 24 map to a scale; any other value leaves the layout sizes
    // untouched. Example: a stored 18 calls resizeFontSize(1.2f), which writes 18 back.
    int fontSize = (Integer) PreferencesUtils.get("pref_anser_font_size", 16);
    if (fontSize == 16) resizeFontSize(1.0f);
    else if (fontSize == 18) resizeFontSize(1.2f);
    else if (fontSize == 24) resizeFontSize(1.8f);
    getAllChildViews(llContainer);
    // The counts arrive as String extras right_num and error_num; any from other than 1 asks the
    // server instead.
    if (from == 1) {
      String rightNum = getIntent().getStringExtra("right_num");
      String errorNum = getIntent().getStringExtra("error_num");
      tvRightCount.setText(rightNum);
      tvErrorCount.setText(errorNum);
    } else {
      answerNumRequest();
    }

    totalCountRequest();
  }

  @OnClick({R.id.aib_back, R.id.all_restart,
    R.id.all_error, R.id.all_unanswer, R.id.atv_back_home, R.id.atv_setting})
  public void onViewClicked(View view) {
    // aib_back and atv_back_home both lead to MainActivity.
    switch (view.getId()) {
      case R.id.all_restart:
        finishSeq();
        break;
      case R.id.all_error:
        answerCardReqPre();
        break;
      case R.id.all_unanswer:
        unAnserRequest();
        break;
      case R.id.aib_back:
      case R.id.atv_back_home:
        ActivityUtils.launchActivity(this, MainActivity.class, -1, true);
        break;
      case R.id.atv_setting:
        showFontSizePop();
        break;
      default:
        break;
    }
  }

  /**
   * 前往错题页面
   */
  private void answerCardReqPre() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    // Only totalRecord is read to decide whether there is anything to review; AnserErrorActivity
    // receives just the course id.
    OkGo.<DataResult<SequenceCard>>post("https://api.example/gkl/error/question/list")
      .params("token", token)
      .params("know_type_id", 1)
      .params("course_id", courseId)
      .params("page", 1)
      .params("rows", 60)
      .params("question_type_id", 1)
      .execute(new JsonCallback<DataResult<SequenceCard>>() {
        @SuppressLint("SetTextI18n")
        @Override
        protected void onRequestSuccess(DataResult<SequenceCard> result) {
          if (DataResultHelper.checkDataResultNotNull(result)) {
            SequenceCard sequenceCard = result.getData();
            // A positive count opens the error screen and finishes this one; zero only shows a
            // toast and stays here.
            if (sequenceCard.getTotalRecord() > 0) {
              ActivityUtils.launchActivity(AnserSeqCompleteActivity.this, AnserErrorActivity.class,
                true, "course_id", courseId);
              finish();
            } else
              showToast("暂无错题");
          } else
            showToast(getErrorMsg("暂无错题", result));
        }

        @Override
        protected void onRequestError(DataResult<SequenceCard> result) {
          super.onRequestError(result);
          showToast(R.string.request_error);
        }
      });
  }

  @Override
  protected boolean showKF() {
    return false;
  }

  private void showFontSizePop() {
    if (sizeSettingPop == null) {
      sizeSettingPop = new FontSizeSettingPop(AnserSeqCompleteActivity.this);
      sizeSettingPop.setOnRangeChangeListener(new FontSizeSettingPop.OnRangeChangeListener() {
        @Override
        public void onRangeChange(int range) {
          // The pop reports 0, 50 or 100; any other value is ignored, leaving sizes and the stored
          // preference unchanged.
          if (range == 0) {
            resizeFontSize(1.0f);
          } else if (range == 50) {
            resizeFontSize(1.2f);
          } else if (range == 100) {
            resizeFontSize(1.8f);
          }
        }
      });
    }

    sizeSettingPop.showPop();
  }

  private void resizeFontSize(float scale) {
    // Exact float comparison works because the callers only pass the literals 1.0f, 1.2f and 1.8f;
    // another scale would still resize text but store nothing.
    if (scale == 1.0f) PreferencesUtils.put("pref_anser_font_size", 16);
    else if (scale == 1.2f) PreferencesUtils.put("pref_anser_font_size", 18);
    else if (scale == 1.8f) PreferencesUtils.put("pref_anser_font_size", 24);
    List<View> textViews = getAllChildViews(llContainer);
    for (int i = 0; i < textViews.size(); i++) {
      // The cast holds because getAllChildViews collects only TextViews.
      TextView textView = (TextView) textViews.get(i);
      // getTextSize is in pixels and setTextSize takes sp. At density 2, 16sp is 32px: (32 - 0.5)
      // / 2 * 1.2 = 18.9sp. The size is scaled from the layout's original value, recorded on the
      // first call, so repeated calls do not build on the previous result.
      Float originSize = originTextSizes.get(textView);
      if (originSize == null) {
        originSize = textView.getTextSize();
        originTextSizes.put(textView, originSize);
      }
      float origin = originSize - 0.5f;
      float finalSize = origin / getResources().getDisplayMetrics().density * scale;
      textView.setTextSize(finalSize);
    }
  }

  /**
   * Walks the tree depth first, adding each TextView child before descending into it. The root
   * itself is never included, and a view that is not a ViewGroup yields an empty list.
   */
  private List<View> getAllChildViews(View view) {
    List<View> allchildren = new ArrayList<>();
    if (view instanceof ViewGroup) {
      ViewGroup vp = (ViewGroup) view;
      for (int i = 0; i < vp.getChildCount(); i++) {
        View viewchild = vp.getChildAt(i);
        if (viewchild instanceof TextView)
          allchildren.add(viewchild);
        allchildren.addAll(getAllChildViews(viewchild));
      }
    }
    return allchildren;
  }


  private void totalCountRequest() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    // rows is 1 because only totalRecord is read; curr_date is the current time formatted as
    // yyyy-MM-dd HH:mm:ss.
    OkGo.<DataResult<SequenceCard>>post("https://api.example/gkl/question/notAnswerList")
      .params("token", token)
      .params("know_type_id", 1)
      .params("course_id", courseId)
      .params("page", 1)
      .params("rows", 1)
      .params("curr_date", DateUtils.getCurrentDateByFormat("yyyy-MM-dd HH:mm:ss"))
      .execute(new DialogCallback<DataResult<SequenceCard>>(AnserSeqCompleteActivity.this) {
        @SuppressLint("SetTextI18n")
        @Override
        protected void onRequestSuccess(DataResult<SequenceCard> result) {
          // If the result check fails, the unanswered count keeps the layout's text.
          if (DataResultHelper.checkDataResultNotNull(result)) {
            SequenceCard sequenceCard = result.getData();
            tvUnAnswerCount.setText(String.valueOf(sequenceCard.getTotalRecord()));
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
   * 重新练习请求
   */
  private void finishSeq() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    // On success the run is ended on the server and a fresh AnserSeqActivity starts; on failure
    // getErrorMsg's text, with the given fallback, is shown and the user stays here.
    OkGo.<DataResult>post("https://api.example/gkl/question/endQuestion")
      .params("token", token)
      .params("know_type_id", 1)
      .params("course_id", courseId)
      .execute(new DialogCallback<DataResult>(AnserSeqCompleteActivity.this) {
        @Override
        protected void onRequestSuccess(DataResult result) {
          if (DataResultHelper.checkDataResultSucceed(result)) {
            launchSeq();
          } else {
            showToast(getErrorMsg("重新练习失败", result));
          }
        }

        @Override
        protected void onRequestError(DataResult result) {
          super.onRequestError(result);
          showToast(R.string.request_error);
        }
      });
  }

  /**
   * 重新开始
   */
  private void launchSeq() {
    // Finishing after the launch keeps this summary off the back stack.
    ActivityUtils.launchActivity(AnserSeqCompleteActivity.this,
      AnserSeqActivity.class, true, "course_id", courseId);
    finish();
  }

  /**
   * 开始没做完请求
   */
  private void unAnserRequest() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    // This is the same query as totalCountRequest, but here the count decides navigation, not a
    // label.
    OkGo.<DataResult<SequenceCard>>post("https://api.example/gkl/question/notAnswerList")
      .params("token", token)
      .params("course_id", courseId)
      .params("curr_date", DateUtils.getCurrentDateByFormat("yyyy-MM-dd HH:mm:ss"))
      .params("know_type_id", 1)
      .params("page", 1)
      .params("rows", 1)
      .execute(new DialogCallback<DataResult<SequenceCard>>(AnserSeqCompleteActivity.this) {
        @Override
        protected void onRequestSuccess(DataResult<SequenceCard> result) {
          if (DataResultHelper.checkDataResultNotNull(result)) {
            SequenceCard sequenceCard = result.getData();
            // A positive count opens the unanswered screen; zero or a failed check only shows a
            // toast.
            if (sequenceCard.getTotalRecord() > 0)
              launchUnAnserSeq();
            else
              showToast("暂无未做题");
          } else
            showToast("暂无未做题");
        }

        @Override
        protected void onRequestError(DataResult<SequenceCard> result) {
          // A request error still opens AnserSeqUnAnserActivity, while an empty result only shows
          // a toast.
          super.onRequestError(result);
          launchUnAnserSeq();
        }
      });
  }

  /**
   * 前往未完成页面
   */
  private void launchUnAnserSeq() {
    ActivityUtils.launchActivity(AnserSeqCompleteActivity.this,
      AnserSeqUnAnserActivity.class, true, "course_id", courseId);
    finish();
  }

  /**
   * 正确错误数量请求
   */
  private void answerNumRequest() {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    OkGo.<DataResult<AnswerNum>>post("https://api.example/gkl/question/answerNum")
      .params("token", token)
      .params("know_type_id", 1)
      .params("course_id", courseId)
      .execute(new JsonCallback<DataResult<AnswerNum>>() {
        @Override
        protected void onRequestSuccess(DataResult<AnswerNum> result) {
          // Only getData is checked for null, and there is no onRequestError override here, so
          // errors get JsonCallback's default handling and the counts keep their layout text.
          if (result.getData() != null) {
            AnswerNum answerNum = result.getData();
            tvRightCount.setText(String.valueOf(answerNum.getRIGHT_NUM()));
            tvErrorCount.setText(String.valueOf(answerNum.getERROR_NUM()));
          }
        }
      });
  }
}
