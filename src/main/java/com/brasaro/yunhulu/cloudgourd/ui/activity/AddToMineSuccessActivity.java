/*
 * Fills the BaseSuccessActivity template. A "Tag" extra of 2 shows the patent-claim message; any
 * other value, or a missing extra (read as 1), shows the generic one. The view button returns to
 * the main screen's first item, and the go-on button only finishes.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseSuccessActivity;

/**
 * 添加到我的商标（Tag 1）/认领我的专利（Tag 2）成功页
 */
public class AddToMineSuccessActivity extends BaseSuccessActivity {

    @Override
    protected String getContentText() {
        return getIntent().getIntExtra("Tag", 1) == 2 ? "专利认领成功！" : "添加成功！";
    }

    @Override
    protected String getViewText() {
        return "返回首页";
    }

    @Override
    protected String getGoOnText() {
        return "继续查询";
    }

    @Override
    protected void onView() {
        backToMain(Event.CODE_MAIN_0_ITEM);
    }

    @Override
    protected void onGoOn() {
        finish();
    }
}
