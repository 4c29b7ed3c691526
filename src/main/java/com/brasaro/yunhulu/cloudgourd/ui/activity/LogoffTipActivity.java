/*
 * Presents the cancellation notice as two panes that swap visibility: a scrolling notice and a
 * container for a web page of important tips. The important-tip button shows the tip pane; close,
 * the back button or the back key return to the notice, and back from the notice finishes the
 * screen. The cancel button opens LogoffActivity and finishes this screen.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.just.library.AgentWeb;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 注销须知
 */

public class LogoffTipActivity extends GourdBaseActivity {
    @BindView(R.id.ll_important_container)
    LinearLayout llImportantContainer;
    @BindView(R.id.nsv_container)
    NestedScrollView nsvContainer;
    @BindView(R.id.rl_web)
    RelativeLayout rlWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_tip);
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        // The tip page starts loading in onCreate, not when the tip button is tapped.
        importantTip();
    }

    @OnClick({R.id.aib_back, R.id.atv_close, R.id.atv_log_off, R.id.atv_important_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aib_back:
                backClick();
                break;
            case R.id.atv_close:
                nsvContainer.setVisibility(View.VISIBLE);
                llImportantContainer.setVisibility(View.GONE);
                break;
            case R.id.atv_log_off:
                ActivityUtils.launchActivity(this, LogoffActivity.class, true);
                finish();
                break;
            case R.id.atv_important_tip:
                nsvContainer.setVisibility(View.GONE);
                llImportantContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fills rlWeb (-1, -1 is MATCH_PARENT in both directions) with an AgentWeb view in strict
     * security mode and a 1-unit progress indicator in the blue_bg colour.
     */
    private void importantTip() {
        AgentWeb.with(this)
                .setAgentWebParent(rlWeb, new RelativeLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setIndicatorColorWithHeight(getResources().getColor(R.color.blue_bg), 1)
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go("https://join.portal.example/tips.html");
    }

    /**
     * The hardware back key goes through backClick() and is consumed, so it closes the tip pane
     * before leaving the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The notice pane's visibility decides: if it is visible the screen finishes, otherwise the
     * tip pane is hidden and the notice shown again.
     */
    private void backClick() {
        if (nsvContainer.getVisibility() == View.VISIBLE)
            finish();
        else {
            nsvContainer.setVisibility(View.VISIBLE);
            llImportantContainer.setVisibility(View.GONE);
        }
    }
}
