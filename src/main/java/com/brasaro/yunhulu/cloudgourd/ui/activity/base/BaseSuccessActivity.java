/*
 * Builds a result page from one layout. The subclass supplies the message and the two button
 * labels, and clicks on those buttons call its onView and onGoOn hooks, while the back icon just
 * finishes. backToMain reopens the main screen and then posts the given event code.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;
import com.brasaro.yunhulu.cloudgourd.ui.activity.GourdBaseActivity;
import com.brasaro.yunhulu.cloudgourd.ui.activity.MainActivity;

/**
 * 提交成功页（布局 activity_add_to_mine_success）：提示文字和两个按钮的文字、去向由子类给出，返回键关闭页面
 */
public abstract class BaseSuccessActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_mine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        hideHeader();
        // All four views are looked up under fl_container. Each must exist there, or the calls
        // below fail on a null view.
        View content = findViewById(R.id.fl_container);
        // The activity itself listens for all three clicks and routes them by id in onClick.
        content.findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tvView = content.findViewById(R.id.tv_view);
        TextView tvGoOn = content.findViewById(R.id.tv_go_on);
        tvView.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
        ((TextView) content.findViewById(R.id.tv_content)).setText(getContentText());
        tvView.setText(getViewText());
        tvGoOn.setText(getGoOnText());
    }

    protected abstract String getContentText();

    /** 左按钮 tv_view */
    protected abstract String getViewText();

    /** 右按钮 tv_go_on */
    protected abstract String getGoOnText();

    protected abstract void onView();

    protected abstract void onGoOn();

    @Override
    public void onClick(View v) {
        // Ids other than the three wired above fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_view:
                onView();
                break;
            case R.id.tv_go_on:
                onGoOn();
                break;
        }
    }

    /**
     * 回到主界面并切换到 eventCode 对应的标签
     */
    protected void backToMain(int eventCode) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP returns to an existing MainActivity in this task and finishes the activities
        // above it, including this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
        // The event is posted right after startActivity is issued, not after MainActivity is on
        // screen.
        EventBusHelper.post(new Event(eventCode));
    }
}
