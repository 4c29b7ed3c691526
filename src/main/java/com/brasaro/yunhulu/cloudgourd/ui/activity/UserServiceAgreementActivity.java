/*
 * Shows the privacy-policy web page inside the screen and turns a link tapped on that page into
 * the account-removal flow. The page loads once in initView, and the activity's pause, resume and
 * destroy are passed on to the web view. A tap on the removal link checks login, then asks the
 * server for the user's last removal request. A request still pending (status 0) only shows a
 * toast. Any other status, an empty result or a failed request opens LogoffTipActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.lzy.okgo.OkGo;
import com.brasaro.yunhulu.business.model.DataResult;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.LogoffRecord;
import com.brasaro.yunhulu.cloudgourd.helper.DataResultHelper;
import com.brasaro.yunhulu.cloudgourd.helper.LoginHelper;
import com.brasaro.yunhulu.cloudgourd.network.callback.DialogCallback;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

public class UserServiceAgreementActivity extends GourdBaseActivity {

    private AgentWeb mAgentWeb;

    @BindView(R.id.rl_privacy_policy)
    RelativeLayout rlPrivacyPolicy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service_agreement);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // Binding has to come after setContentView and before initView, because initView uses
        // rlPrivacyPolicy as the web view's parent.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("隐私政策");
        // The -1 width and height are MATCH_PARENT, so the web view fills rlPrivacyPolicy; the
        // custom Client is attached here so it sees every link the page opens.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(rlPrivacyPolicy, new RelativeLayout.LayoutParams(-1, -1))
                .closeProgressBar().setSecutityType(AgentWeb.SecurityType.strict).setWebViewClient(new Client()).createAgentWeb().ready().go("https://join.patentapp.example/privacypolicy/android_bj_sbcxzcprivacy.html?hidden=sbcx");
    }

    /**
     * Intercepts navigation so the page can trigger native code through one exact URL; all other
     * URLs load normally.
     */
    class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The page requests account removal through this custom scheme
            if ("removeaccount://removeaccount".equals(url)) {
                checkLogoffRecord();
                // Returning true tells the WebView the URL is handled, so it does not try to load
                // the unknown scheme.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Does nothing unless LoginHelper.checkLogin passes; otherwise it posts the stored token and
     * chooses from the reply whether to block or continue.
     */
    private void checkLogoffRecord() {
        if (!LoginHelper.checkLogin(this)) {
            return;
        }
        // The token is read as whatever was stored, defaulting to "" when nothing is saved.
        String token = String.valueOf(PreferencesUtils.get("token", ""));
        OkGo.<DataResult<LogoffRecord>>post("https://api.servicehub.example/consumer/cancellation/getLastInfo")
                .params("token", token)
                .execute(new DialogCallback<DataResult<LogoffRecord>>(UserServiceAgreementActivity.this) {
                    @Override
                    protected void onRequestSuccess(DataResult<LogoffRecord> dataResult) {
                        if (DataResultHelper.checkDataResultNotNull(dataResult)) {
                            // Status 0 means a removal request already exists, so the user is
                            // stopped from sending a second one.
                            if (dataResult.getData().getStatus() == 0) {
                                showToast("您已提交申请，请勿重复提交");
                            } else {
                                logoff();
                            }
                        } else {
                            // A reply that fails the helper's non-null check counts as "no earlier
                            // request" and continues to removal.
                            logoff();
                        }
                    }

                    @Override
                    protected void onRequestError(DataResult<LogoffRecord> dataResult) {
                        super.onRequestError(dataResult);
                        // A failed lookup also lets the user continue to removal, after the base
                        // callback's own error handling.
                        logoff();
                    }
                });
    }

    private void logoff() {
        ActivityUtils.launchActivity(this, LogoffTipActivity.class, true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        // Each lifecycle step is passed to the web view before the activity's own super call.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected boolean showKF() {
        // Returns false for this screen; the base class decides what that hook controls.
        return false;
    }
}
