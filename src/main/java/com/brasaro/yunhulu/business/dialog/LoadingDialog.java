/*
 * Modal spinner dialog built from its own style and layout. Callers show and dismiss it, and may
 * set a tip that hides itself again when empty.
 */
package com.brasaro.yunhulu.business.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brasaro.yunhulu.business.R;

/**
 * Spinner dialog shown while a request runs, with an optional tip below the spinner.
 */
public class LoadingDialog extends Dialog {

    private final TextView mTipsView;

    public LoadingDialog(Activity activity) {
        super(activity, R.style.LoadingDialog);
        setContentView(R.layout.base_loading_dialog);
        // Taps outside the dialog do not dismiss it while the request runs.
        setCanceledOnTouchOutside(false);
        mTipsView = (TextView) findViewById(R.id.tv_loading_tips);
        mTipsView.setVisibility(View.GONE);
    }

    public void setTips(String tips) {
        mTipsView.setText(tips);
        // A null or empty tip hides the view again, so no blank line is left under the spinner.
        mTipsView.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }
}
