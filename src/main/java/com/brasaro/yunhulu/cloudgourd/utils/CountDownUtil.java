package com.brasaro.yunhulu.cloudgourd.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownUtil extends CountDownTimer {

    /**
     *
     * @param view  正在倒计时的TextView
     * @param millisInFuture 总的倒计时时长 millisInFuture
     * @param countDownInterval  countDownInterval 刻度
     */
    public CountDownUtil(TextView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * 倒计时过程中调用
     *
     * @param millisUntilFinished millisUntilFinished  刻度
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * 计时完毕之后调用
     */
    @Override
    public void onFinish() {

    }
}
