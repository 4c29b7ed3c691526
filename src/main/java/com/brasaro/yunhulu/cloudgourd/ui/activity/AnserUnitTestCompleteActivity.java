/*
 * Shows the outcome of a finished unit test. It reads record_id from the launching intent and
 * fetches that record with a POST carrying the stored token. It then fills in the score, a grade
 * badge, the time used and a six-column grid of answer cards. Tapping a card ends the screen with
 * a result carrying that question's id, while back, retake and home each post CODE_FINISH_TEST
 * first. Retake relaunches AnserTestActivity with the same extras minus the resume fields, and the
 * back key is handled like the back button.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.business.utils.StatusBarUtils;
import com.brasaro.yunhulu.business.utils.TimeUtils;
import com.brasaro.yunhulu.business.utils.ViewUtils;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.adapter.AnserCardCompleteAdapter;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestQues;
import com.brasaro.yunhulu.cloudgourd.bean.UnitTestRecord;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class AnserUnitTestCompleteActivity extends GourdBaseActivity {

  /**
   * Filled by ButterKnife.bind in onCreate; none of these may be used before that call.
   */
  @BindView(R.id.aib_back) AlphaImageButton aibBack;
  @BindView(R.id.rv_ansers) RecyclerView rvAnsers;
  @BindView(R.id.tv_score) TextView tvScore;
  @BindView(R.id.iv_score_level) ImageView ivScoreLevel;
  @BindView(R.id.tv_user_time) TextView tvUserTime;

  /**
   * Record to display, read from the record_id extra; -1 means none was passed.
   */
  private int recordId;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_anser_complete);
    // Binding must follow setContentView so the annotated ids exist in the inflated layout.
    ButterKnife.bind(this);
    FullScreenUtils.fullScreen(this);
    StatusBarUtils.setLightMode(this);
    // initView touches the bound views, so it has to run after binding.
    initView();
  }

  private void initView() {
    int statusH = FullScreenUtils.getStatusBarHeight(this);
    // A non-positive status bar height falls back to 25dp converted to pixels, so the back button
    // still clears the bar after going full screen.
    if (statusH <= 0) {
      statusH = ViewUtils.dp2px(this, 25);
    }
    // The cast holds only while aibBack's parent in this layout is a RelativeLayout.
    RelativeLayout.LayoutParams lpAib =
        (RelativeLayout.LayoutParams) aibBack.getLayoutParams();
    lpAib.topMargin = statusH;
    aibBack.setLayoutParams(lpAib);
    rvAnsers.setLayoutManager(new GridLayoutManager(this, 6));
    rvAnsers.setNestedScrollingEnabled(false);

    // Without a record id nothing is fetched, and the score views keep their layout defaults.
    recordId = getIntent().getIntExtra("record_id", -1);
    if (recordId != -1) {
      getRecordById(recordId);
    }
  }

  @OnClick({
      R.id.aib_back,
      R.id.atv_back_home,
      R.id.atv_anser_again
  })
  public void onViewClicked(View view) {
    // Every path posts CODE_FINISH_TEST before leaving this screen.
    switch (view.getId()) {
      case R.id.aib_back:
        EventBusHelper.post(new Event(Event.CODE_FINISH_TEST));
        finish();
        break;
      case R.id.atv_anser_again:
        // 再次答题
        EventBusHelper.post(new Event(Event.CODE_FINISH_TEST));
        // Retaking also asks for the unit-test list to be refreshed, then relaunches the test
        // before finishing this screen.
        EventBusHelper.post(new Event(Event.CODE_REFRESH_ALL_UNIT_TEST));
        retest();
        finish();
        break;
      case R.id.atv_back_home:
        // 返回首页
        EventBusHelper.post(new Event(Event.CODE_FINISH_TEST));
        ActivityUtils.launchActivity(this, MainActivity.class, -1, true);
        break;
    }
  }

  /**
   * 根据ID获取记录
   */
  private void getRecordById(int recordId) {
    // An absent token is sent as an empty string; whatever the server answers then decides whether
    // anything is shown.
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    PostRequest request = OkGo.<DataResult<UnitTestRecord>>post(
        "https://learn.gourd.example/gkl/test/record/getById")
        .params("token", token)
        .params("id", recordId);

    // The record is shown only when DataResultHelper reports the result as successful.
    request.execute(new DialogCallback<DataResult<UnitTestRecord>>(this) {
      @Override
      protected void onRequestSuccess(
          DataResult<UnitTestRecord> result) {
        if (DataResultHelper.checkDataResultSucceed(result)) {
          showRecord(result.getData());
        }
      }
    });
  }

  /**
   * 显示记录详情
   */
  @SuppressLint("SetTextI18n")
  private void showRecord(UnitTestRecord record) {
    // A successful response with no data leaves the screen unchanged.
    if (record == null) {
      return;
    }
    tvScore.setText(record.getScore() + "");
    // Badge bands are below 60 fail, 60 to 84 good, and 85 and up great. For example, a score of
    // 84 shows the good tag and 85 shows the great one.
    if (record.getScore() < 60) {
      ivScoreLevel.setImageResource(R.drawable.exam_score_tag_fail);
    } else if (record.getScore() < 85) {
      ivScoreLevel.setImageResource(R.drawable.exam_score_tag_good);
    } else {
      ivScoreLevel.setImageResource(R.drawable.exam_score_tag_great);
    }

    tvUserTime.setText(TimeUtils.formatMMSS(record.getUseTime()));
    AnserCardCompleteAdapter cardAdapter = new AnserCardCompleteAdapter();
    cardAdapter.setNewData(record.getDetailList());
    // A tapped card hands its question id to catInfo; a null item at that position is ignored.
    cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view,
                              int position) {
        UnitTestQues item = cardAdapter.getItem(position);
        if (item == null) {
          return;
        }

        catInfo(item.getId());
      }
    });
    rvAnsers.setAdapter(cardAdapter);
  }

  /**
   * 跳转详情
   */
  private void catInfo(int quesId) {
    // Returns the question to the caller instead of opening it here. from is set to
    // AnserTestActivity.FROM_INFO and ques_id to the tapped id, and both are delivered with
    // RESULT_OK when this activity finishes.
    Intent intent = new Intent();
    intent.putExtra("from", AnserTestActivity.FROM_INFO);
    intent.putExtra("ques_id", quesId);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * 更新状态
   */
  private void updateStatus(int status) {
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    PostRequest request = OkGo.<DataResult>post(
        "https://learn.gourd.example/gkl/test/record/update")
        .params("token", token)
        .params("id", recordId)
        .params("status", status);

    request.execute(new DialogCallback<DataResult>(this) {
      @Override
      protected void onRequestSuccess(DataResult result) {
        if (result == null || !result.isSucc()) {
          showToast(getErrorMsg("操作失败", result));
        } else {
          retest();
          finish();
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
   * 重新测试
   */
  private void retest() {
    // Reuses this screen's extras with last_record nulled and leave_time and last_ques_id set to
    // -1. When the intent had no extras, null is passed on as the arguments.
    Bundle args = getIntent().getExtras();
    if (args != null) {
      args.putSerializable("last_record", null);
      args.putLong("leave_time", -1);
      args.putInt("last_ques_id", -1);
    }
    ActivityUtils.launchActivity(this, AnserTestActivity.class, true, args);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed, so this screen never closes through the default path without
    // CODE_FINISH_TEST being posted first.
    if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截返回按钮
      EventBusHelper.post(new Event(Event.CODE_FINISH_TEST));
      finish();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected boolean showKF() {
    return false;
  }
}
