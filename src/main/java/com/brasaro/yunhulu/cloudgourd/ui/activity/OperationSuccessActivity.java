/*
 * Shows a success screen with two actions. One closes the screen and the other returns to the main
 * screen and posts an event. onCreate sets the layout, binds views and sets the status bar colour,
 * then initView routes both buttons' clicks to this activity's onClick.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

/**
 * @Description: 操作成功
 */
public class OperationSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.tv_go_manage)
    TextView tvGoManage;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_success);
        // Binding has to follow setContentView because the annotated fields are looked up in that
        // content view.
        ButterKnife.bind(this);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        initView();
    }

    private void initView() {
        showBackBtn();
        setTitle("操作成功");

        tvGoManage.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                finish();
                break;
            case R.id.tv_go_manage:
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                // If a MainActivity is already in the task, every activity above it is closed
                // instead of a new copy being stacked on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                // The event is posted after the main screen has been started, so anything
                // listening there gets the CODE_MAIN_3_ITEM code.
                EventBusHelper.post(new Event(Event.CODE_MAIN_3_ITEM));
                break;
        }
    }
}
