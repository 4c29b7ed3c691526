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
 * 响应需求（提交解决方案）成功页
 */
public class DemandSuccessActivity extends GourdBaseActivity {

    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_mine_success);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        hideHeader();
        View content = findViewById(R.id.fl_container);
        
        content.findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tvView = content.findViewById(R.id.tv_view);
        TextView tvGoOn = content.findViewById(R.id.tv_go_on);
        tvView.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
        ((TextView) content.findViewById(R.id.tv_content)).setText("提交成功！");
        tvView.setText("返回商城");
        tvGoOn.setText("查看我的响应");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_view:
                backToMain(Event.CODE_MAIN_1_ITEM);
                break;
            case R.id.tv_go_on:
                startActivity(new Intent(this, MyResponseDemandActivity.class));
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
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
