/*
 * Binds TMExtensionActivity's two toggle text views and two input fields on top of the views bound
 * by BaseBusActivity_ViewBinding, and routes clicks on both toggles to onViewClicked. The
 * constructor sets up the parent binding first. unbind() clears this class's fields and listeners
 * first and calls the parent's unbind last.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class TMExtensionActivity_ViewBinding extends BaseBusActivity_ViewBinding {
    private TMExtensionActivity target;

    /**
     * These two views are kept only so that unbind() can remove the click listeners attached to
     * them.
     */
    private View tvNormalExView;
    private View tvExView;

    @UiThread
    public TMExtensionActivity_ViewBinding(TMExtensionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMExtensionActivity_ViewBinding(final TMExtensionActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The view is looked up once with findRequiredView and then cast separately, because it
        // serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.tv_normal_ex, "field 'tvNormalEx' and method 'onViewClicked'");
        target.tvNormalEx = Utils.castView(view, R.id.tv_normal_ex, "field 'tvNormalEx'", TextView.class);
        tvNormalExView = view;
        // The debounced listener drops a further click that arrives before the first one is
        // handled. It passes on the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ex, "field 'tvEx' and method 'onViewClicked'");
        target.tvEx = Utils.castView(view, R.id.tv_ex, "field 'tvEx'", TextView.class);
        tvExView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etTmName = Utils.findRequiredViewAsType(source, R.id.et_tm_name, "field 'etTmName'", EditText.class);
        target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
    }

    @Override
    public void unbind() {
        TMExtensionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNormalEx = null;
        target.tvEx = null;
        target.etTmName = null;
        target.etApplier = null;

        // Removing the listeners breaks the link from each view back to the activity, which the
        // anonymous listeners capture.
        tvNormalExView.setOnClickListener(null);
        tvNormalExView = null;
        tvExView.setOnClickListener(null);
        tvExView = null;

        // The parent's unbind runs after this class's own fields and listeners are cleared.
        super.unbind();
    }
}
