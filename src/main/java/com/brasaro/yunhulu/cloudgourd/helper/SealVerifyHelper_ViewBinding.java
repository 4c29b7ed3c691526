/*
 * Connects SealVerifyHelper's fields and click handling to views from its layout, and disconnects
 * them in unbind(). The constructor looks up the password field and the submit button by id. It
 * sends clicks on the submit and close views to onViewClicked through debouncing listeners.
 * unbind() clears those references and listeners, and may be called only once.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SealVerifyHelper_ViewBinding implements Unbinder {

    private SealVerifyHelper target;
    private View tvSubmitView;
    private View ivCloseView;

    @UiThread
    public SealVerifyHelper_ViewBinding(SealVerifyHelper target, View source) {
        this.target = target;
        // The required-view lookups fail with an error when the id is missing from source; the
        // description string names the field or method in that error.
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_seal_password, "field 'etPwd'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_confirm_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap on submit calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SealVerifyHelper target = this.target;
        // A second unbind() throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPwd = null;
        target.tvSubmit = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
