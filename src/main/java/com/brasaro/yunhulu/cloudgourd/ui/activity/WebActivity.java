/*
 * Loads a caller-given URL in an AgentWeb view and watches navigation for one special URL that
 * starts account removal. That path checks login, asks the server for the user's latest removal
 * request, and blocks only while that request is still being processed. Otherwise it opens
 * LogoffTipActivity, which also happens when the request fails or the result check does not pass.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LogoffRecord;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.JsonCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class WebActivity extends GourdBaseActivity {

  @BindView(R.id.rl_web)
  RelativeLayout rlWeb;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_view);
    setStatusBarColor(getResources().getColor(R.color.blue_bg));
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    // Title, url and source come from intent extras. A missing title becomes an empty title, and
    // url goes to go() as it is.
    String title = getIntent().getStringExtra("title");
    String url = getIntent().getStringExtra("url");
    String source = getIntent().getStringExtra("source");
    setTitle(TextUtils.isEmpty(title) ? "" : title);
    showBackBtn();

    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the web view fills the width and is as tall
    // as its content.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
    // For this one source value the web view is centred in its container and the container
    // background is darkened.
    if ("sbzc".equals(source)) {
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      rlWeb.setBackgroundColor(getResources().getColor(R.color.black_deep));
    }

    AgentWeb.with(this)
        .setAgentWebParent(rlWeb, params)
        .useDefaultIndicator()
        .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
        .setSecutityType(AgentWeb.SecurityType.strict)
        .setWebViewClient(new Client())
        .createAgentWeb()
        .ready()
        .go(url);
  }

  class Client extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true stops the WebView from loading this URL, so the link only starts the
      // removal check. Every other URL gets the default handling.
      if ("removeaccount://removeaccount".equals(url)) {
        // 发起注销账号
        checkLogoffRecord();
        return true;

      } else {
        return super.shouldOverrideUrlLoading(view, url);
      }
    }
  }

  /**
   * 检查账号注销记录
   */
  private void checkLogoffRecord() {
    // Returns early when checkLogin reports that the user is not logged in, so no request is sent.
    if (!LoginHelper.checkLogin(this)) {
      return;
    }
    String token = String.valueOf(PreferencesUtils.get("token", ""));
    OkGo.<DataResult<LogoffRecord>>post("https://api.service.example/consumer/cancellation/getLastInfo")
        .params("token", token)
        .execute(new JsonCallback<DataResult<LogoffRecord>>() {

          @Override
          protected void onRequestSuccess(DataResult<LogoffRecord> result) {
            if (DataResultHelper.checkDataResultNotNull(result)) {
              // 最后一条申请记录
              LogoffRecord record = result.getData();
              int status = record.getStatus();
              // Only the applying status stops here. Any other status of the last record lets the
              // user go on to logoff.
              if (status == Constant.LOG_OFF_STATUS_APPLYING) {
                showToast("您已提交申请，请勿重复提交");// 审核中
                return;
              }
              logoff();

            } else {
              logoff();
            }
          }

          @Override
          protected void onRequestError(DataResult<LogoffRecord> result) {
            super.onRequestError(result);
            logoff();
          }
        });
  }

  /**
   * 注销账号
   */
  private void logoff() {
    ActivityUtils.launchActivity(this, LogoffTipActivity.class, true);
  }

  @Override
  protected boolean showKF() {
    return false;
  }
}
