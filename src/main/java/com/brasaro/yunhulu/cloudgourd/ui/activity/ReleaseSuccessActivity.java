/*
 * Shows a confirmation after a demand is posted and offers three ways onward. initView relabels
 * the two bottom buttons. tv_go_on opens MyDemandActivity on top of this screen, and tv_view just
 * finishes it. The back icon returns to MainActivity and then posts an event carrying
 * Event.CODE_MAIN_1_ITEM through EventBusHelper. tvContent gets a click listener, but onClick has
 * no case for its id, so tapping it does nothing.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.event.Event;
import com.brasaro.yunhulu.cloudgourd.event.EventBusHelper;

/**
 * 发布成功提示界面
 */

public class ReleaseSuccessActivity extends GourdBaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.ll_button_layout)
    LinearLayout llButtonLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_mine_success);

        setStatusBarColor(getResources().getColor(R.color.blue_bg));

        // Binding must follow setContentView so the annotated fields find their views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvView.setOnClickListener(this);
        tvGoOn.setOnClickListener(this);
        tvContent.setOnClickListener(this);

        tvContent.setText("发布成功！");
        tvGoOn.setText("查看我的需求");
        tvView.setText("返回商城");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_view:
                // ReleasePatentActivity finished itself on success, so finishing here returns to
                // whatever screen opened the form.
                finish();
                break;
            case R.id.iv_back:
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task, including this one, instead of stacking another copy on top.
                Intent intent= new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.in_left, R.anim.out_right);
                EventBusHelper.post(new Event(Event.CODE_MAIN_1_ITEM));
                break;
            case R.id.tv_go_on:
                Intent intent2 = new Intent();
                // Opened without finishing this screen, so pressing back in MyDemandActivity
                // returns here.
                intent2.setClass(this, MyDemandActivity.class);
                startActivity(intent2);
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
                break;
        }
    }
}
