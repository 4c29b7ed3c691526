/*
 * Placeholder broadcast screen: it shows a title and a submit button whose tap only shows a toast,
 * and it offers a back button. startAction is the entry point and packs the CheckInfo under the
 * "CheckInfo" extra.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.CheckInfo;

/**
 * 主播开播页。推流 SDK 在此构建中不可用，只提示并允许返回
 */
public class CameraPushMainActivity extends GourdBaseActivity {

    /**
     * The caller's Activity launches the screen; the CheckInfo must be something putExtra accepts
     * for its type.
     */
    public static void startAction(Activity activity, CheckInfo checkInfo) {
        Intent intent = new Intent(activity, CameraPushMainActivity.class);
        intent.putExtra("CheckInfo", checkInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_push_main);
        showBackBtn();
        setTitle("直播");
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The only click handled; it never starts a stream, it just shows the toast.
        if (v.getId() == R.id.tv_submit) {
            showToast("直播推流不可用");
        }
    }
}
