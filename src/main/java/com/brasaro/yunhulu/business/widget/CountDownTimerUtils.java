/*
 * Drives a TextView through a 60-second countdown once start() is called, locking it on every
 * one-second tick and unlocking it when the time is up.
 */
package com.brasaro.yunhulu.business.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60 s countdown on the "send code" button: disabled with the seconds left, re-enabled at the end.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private static final long TOTAL = 60 * 1000;
    private static final long INTERVAL = 1000;

    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView) {
        super(TOTAL, INTERVAL);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        // Rounds up to whole seconds: 59990 ms left gives (59990 + 999) / 1000 = 60, and 500 ms
        // gives 1.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
