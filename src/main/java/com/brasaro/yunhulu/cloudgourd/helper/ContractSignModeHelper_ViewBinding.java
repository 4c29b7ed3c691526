/*
 * Connects a ContractSignModeHelper to the views under a source view, so taps on rl_seal and
 * rl_sign reach its onViewClicked. Each view is stored so unbind can remove its listener. Calling
 * unbind a second time throws, because target is cleared on the first call.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ContractSignModeHelper_ViewBinding implements Unbinder {
    private ContractSignModeHelper target;
    private View viewRlSeal;
    private View viewRlSign;

    @UiThread
    public ContractSignModeHelper_ViewBinding(ContractSignModeHelper target, View source) {
        this.target = target;

        View view;
        // Throws if rl_seal is missing; the quoted text names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.rl_seal, "method 'onViewClicked'");
        viewRlSeal = view;
        // The debouncing listener ignores rapid repeat taps, so one gesture can't pick a mode
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onViewClicked'");
        viewRlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractSignModeHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views, so a later second call fails at the null check.
        this.target = null;

        // Removing the listeners drops their captured reference to the popup.
        viewRlSeal.setOnClickListener(null);
        viewRlSeal = null;
        viewRlSign.setOnClickListener(null);
        viewRlSign = null;
    }
}
