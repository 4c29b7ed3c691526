/*
 * Success page shown after a demand response is submitted. One button returns to the main screen
 * via Event.CODE_MAIN_1_ITEM, and the other opens the user's response list.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseSuccessActivity;

/**
 * 响应需求（提交解决方案）成功页
 */
public class DemandSuccessActivity extends BaseSuccessActivity {

    @Override
    protected String getContentText() {
        return "提交成功！";
    }

    @Override
    protected String getViewText() {
        return "返回商城";
    }

    @Override
    protected String getGoOnText() {
        return "查看我的响应";
    }

    @Override
    protected void onView() {
        backToMain(Event.CODE_MAIN_1_ITEM);
    }

    @Override
    protected void onGoOn() {
        // Opens the response list with the slide-in animation and then finishes, so Back from
        // there skips this page.
        startActivity(new Intent(this, MyResponseDemandActivity.class));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }
}
