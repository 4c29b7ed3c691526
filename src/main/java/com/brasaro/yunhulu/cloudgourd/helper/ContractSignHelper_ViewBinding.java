/*
 * Binds a ContractSignHelper to the views under a source view: it fills the helper's ivPaint image
 * view and sends taps on the clear and confirm views to the helper's onViewClicked. unbind undoes
 * this by clearing the field and both listeners. It can run only once, because it nulls target
 * first, so a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ContractSignHelper_ViewBinding implements Unbinder {
    private ContractSignHelper target;
    private View viewTvClear;
    private View viewTvConfirm;

    @UiThread
    public ContractSignHelper_ViewBinding(ContractSignHelper target, View source) {
        this.target = target;

        View view;
        // Throws if iv_draw_sign is absent or is not an ImageView; the quoted text names the field
        // in that error message.
        target.ivPaint = Utils.findRequiredViewAsType(source, R.id.iv_draw_sign, "field 'ivPaint'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        // Kept so unbind can remove this listener later.
        viewTvClear = view;
        // The debouncing listener drops repeated rapid taps, so a double tap doesn't call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        viewTvConfirm = view;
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
        ContractSignHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPaint = null;

        // Removing the listeners drops the anonymous listeners, which still hold the captured
        // target.
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
