package com.brasaro.yunhulu.framework.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.brasaro.yunhulu.business.R;

/**
 * Base activity. Subclasses set their own content view and bind their views; the view hooks
 * below (header, loading, empty layer) are filled in by subclasses that own those layouts.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showToast(CharSequence msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    public void showHeader() {
    }

    public void hideHeader() {
    }

    public void showLoading() {
    }

    public void showLoading(String msg) {
    }

    public void hideLoading() {
    }

    public void showSuccess() {
    }

    public void showNull() {
    }

    /**
     * The listener handles clicks on the empty layer (rl_null_layout) of the current layout.
     */
    public void showNull(View.OnClickListener listener) {
        View nullLayout = findViewById(R.id.rl_null_layout);
        if (nullLayout != null) {
            nullLayout.setOnClickListener(listener);
        }
    }

    public void hideNull() {
    }
}
