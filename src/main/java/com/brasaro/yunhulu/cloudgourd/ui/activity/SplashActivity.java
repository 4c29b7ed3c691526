/*
 * Shows the splash screen for about two seconds, then routes by stored preferences. On first
 * start, or when the policy has not been agreed to, it shows the policy popup; otherwise it opens
 * the main screen. The delay has two stages: a runnable posted on the container fires after 1000
 * ms and queues message 0 for another 1000 ms, and the handler then calls delayAction. Agreeing in
 * the popup stores the choice, runs app setup and opens the welcome screen, and either answer
 * closes the splash. onDestroy removes the pending runnable and messages and dismisses the popup.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.utils.FullScreenUtils;
import com.brasaro.yunhulu.cloudgourd.GourdApp;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.helper.PolicyHelper;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;
import com.brasaro.yunhulu.cloudgourd.utils.InitApp;
import com.brasaro.yunhulu.framework.utils.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashActivity extends GourdBaseActivity {
    private boolean isAgreePolicy = false;
    private PolicyHelper policyHelper;
    private Runnable delayRunnable;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                delayAction();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //0426特殊处理闪屏页
        setTheme(getToday().equals("0426") ? R.style.SplashTheme0426 : R.style.SplashTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this);
        findViewById(R.id.ll_container).postDelayed(
                delayRunnable = new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                },
                1000);
    }

    private String getToday() {
        // Month and day as a four-digit string, in the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("MMdd", Locale.getDefault());
        String date = format.format(new Date(System.currentTimeMillis()));
        return date;
    }

    @Override
    protected boolean showKF() {
        return false;
    }

    private void delayAction() {
        try {
            // The first-start flag is cleared before the popup opens, so the next launch goes on
            // to the stored agreement check.
            if ((Boolean) PreferencesUtils.get("isFirstStart", true)) {
                PreferencesUtils.put("isFirstStart", false);
                showPolicy();
                return;
            }
            isAgreePolicy = (Boolean) PreferencesUtils.get("pref_policy", false);
            // Only a stored agreement skips the popup; declining earlier stored false, so the
            // popup appears again on the next launch.
            if (isAgreePolicy) {
                launchMainActivity();
                finish();
            } else {
                showPolicy();
            }
        } catch (Exception e) {
            PreferencesUtils.put("isFirstStart", true);
            finish();
        }
    }

    private void showPolicy() {
        // No popup is shown for an activity that is already finishing.
        if (!isFinishing()) {
            policyHelper = new PolicyHelper(this);
            policyHelper.setOnConfirmClickListener(new PolicyHelper.OnConfirmClickListener() {
                @Override
                public void onConfirmClick(boolean isAgree) {
                    PreferencesUtils.put("pref_policy", isAgree);
                    if (isAgree) {
                        // App-wide setup runs only after the user agrees.
                        InitApp.initApp(GourdApp.mContext);
                        ActivityUtils.launchActivity(SplashActivity.this,WelcomeActivity.class,true);
                    }
                    // The splash closes for both answers; declining simply ends here.
                    finish();
                }
            });
            policyHelper.showPop();
        }
    }

    private void launchMainActivity() {
        ActivityUtils.launchActivity(this, MainActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // Removing both the posted runnable and any queued messages keeps delayAction from running
        // after the screen is gone.
        findViewById(R.id.ll_container).removeCallbacks(delayRunnable);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // policyHelper exists only if showPolicy ran, so the popup is dismissed only in that case.
        if (policyHelper != null) {
            policyHelper.dismissPop();
        }
    }
}
