/*
 * Fills the BaseSuccessActivity template for a submitted mall purchase. A "tag" extra of 2 shows
 * the patent message; any other value, or a missing extra (read as 1), shows the trademark one.
 * The view button returns to the main screen's second item. Go-on opens MallMineActivity with a
 * slide transition and finishes this page.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseSuccessActivity;

/**
 * 商城购买（tag 1 商标 / 2 专利）提交成功页
 */
public class BuyMallSuccessActivity extends BaseSuccessActivity {

    @Override
    protected String getContentText() {
        return getIntent().getIntExtra("tag", 1) == 2 ? "专利购买申请提交成功！" : "商标购买申请提交成功！";
    }

    @Override
    protected String getViewText() {
        return "返回商城";
    }

    @Override
    protected String getGoOnText() {
        return "查看我的商城";
    }

    @Override
    protected void onView() {
        backToMain(Event.CODE_MAIN_1_ITEM);
    }

    @Override
    protected void onGoOn() {
        startActivity(new Intent(this, MallMineActivity.class));
        // Must follow startActivity to apply to that transition.
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        // Finishing removes the success page, so back from MallMineActivity skips it.
        finish();
    }
}
