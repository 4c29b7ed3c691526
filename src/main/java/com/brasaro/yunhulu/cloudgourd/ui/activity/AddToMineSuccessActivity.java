package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

/**
 * 添加到我的商标（Tag 1）/认领我的专利（Tag 2）成功页
 */
public class AddToMineSuccessActivity extends GourdBaseActivity {

    private int mTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_mine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        hideHeader();
        View content = findViewById(R.id.fl_container);
        mTag = getIntent().getIntExtra("Tag", 1);
        content.findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tvView = content.findViewById(R.id.tv_view);
        TextView tvGoOn = content.findViewById(R.id.tv_go_on);
        tvView.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
        ((TextView) content.findViewById(R.id.tv_content)).setText(mTag == 2 ? "专利认领成功！" : "添加成功！");
        tvView.setText("返回首页");
        tvGoOn.setText("继续查询");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_view:
                backToMain(Event.CODE_MAIN_0_ITEM);
                break;
            case R.id.tv_go_on:
                finish();
                break;
        }
    }

    /**
     * 回到主界面并切换到 eventCode 对应的标签
     */
    private void backToMain(int eventCode) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.in_left, R.anim.out_right);
        EventBusHelper.post(new Event(eventCode));
    }
}
