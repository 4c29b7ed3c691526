/*
 * Presents six rows, rl_1 to rl_6, each opening another screen. onCreate binds the rows, sets the
 * title from the "title" extra or a default, and registers this activity as the click listener for
 * every row. onClick then switches on the view id to launch the matching activity.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.utils.ActivityUtils;

/**
 * 个人信息收集清单：各项进入对应的信息页（extra "title" 为页面标题）
 */
public class PersonCollectActivity extends GourdBaseActivity {
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.rl_5)
    RelativeLayout rl_5;
    @BindView(R.id.rl_6)
    RelativeLayout rl_6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_collect);
        setStatusBarColor(getResources().getColor(R.color.blue_bg));
        ButterKnife.bind(this);
        showBackBtn();
        String title = getIntent().getStringExtra("title");
        // Only a null extra falls back to the built-in title; an empty string is shown as it is.
        setTitle(title != null ? title : "个人信息收集清单");
        // Passing this compiles because the class is a View.OnClickListener through its onClick
        // override. Without this loop, no row would respond to taps.
        for (View view : new View[]{rl_1, rl_2, rl_3, rl_4, rl_5, rl_6}) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_1:
                ActivityUtils.launchActivity(this, PersonCollectRegloginActivity.class, true);
                break;
            case R.id.rl_2:
                ActivityUtils.launchActivity(this, MineInfoActivity.class, true);
                break;
            case R.id.rl_3:
                ActivityUtils.launchActivity(this, PersonCollectDeviceActivity.class, true);
                break;
            case R.id.rl_4:
                ActivityUtils.launchActivity(this, MyOrderListActivity.class, true);
                break;
            case R.id.rl_5:
                ActivityUtils.launchActivity(this, InvoiceInfoActivity.class, true);
                break;
            case R.id.rl_6:
                // rl_6 is the only row that passes data: a Bundle carrying the page title under
                // "title" and Constant.PERSONCOLLECT_POLICY under "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", "个人信息收集使用规则");
                bundle.putString("url", Constant.PERSONCOLLECT_POLICY);
                ActivityUtils.launchActivity(this, WebActivity.class, true, bundle);
                break;
            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
