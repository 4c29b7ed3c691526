/*
 * Displays the static fee explanation layout activity_madrid_fee_illustrate under a back button
 * and the title "计费说明"; it loads no data and handles no input.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 马德里注册计费说明
 */
public class MadridFeeIllustrateActivity extends GourdBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_madrid_fee_illustrate);
        showBackBtn();
        setTitle("计费说明");
    }
}
