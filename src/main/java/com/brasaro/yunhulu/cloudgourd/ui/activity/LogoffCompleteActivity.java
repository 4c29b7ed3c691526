/*
 * Shows the end of a completed account cancellation; its one action, the back-home link, launches
 * MainActivity through ActivityUtils.launchActivity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 注销完成
 */

public class LogoffCompleteActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_complete);
        ButterKnife.bind(this);
        // Uses the same blue_bg status bar colour as the notice and request screens.
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
    }

    /**
     * Reached through the debounced listener set in the ViewBinding class; only tv_back_home is
     * handled.
     */
    @OnClick({R.id.tv_back_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                ActivityUtils.launchActivity(this, MainActivity.class, -1, true);
                break;
        }
    }
}
