/*
 * Binds TMInaActivity's caption and image views and routes clicks on the rl_madrid and rl_paris
 * layouts to onViewClicked. unbind() reverses all of it. The two clickable layouts are stored only
 * in this binding, not on the activity, so that their listeners can be removed later.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class TMInaActivity_ViewBinding implements Unbinder {
    private TMInaActivity target;

    private View rlMadridView;
    private View rlParisView;

    @UiThread
    public TMInaActivity_ViewBinding(TMInaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMInaActivity_ViewBinding(final TMInaActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
        // class.
        target.tvContrast = Utils.findRequiredViewAsType(source, R.id.tv_contrast, "field 'tvContrast'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        // This view is looked up only as a click source, so its description names the method
        // rather than a field.
        view = Utils.findRequiredView(source, R.id.rl_madrid, "method 'onViewClicked'");
        rlMadridView = view;
        // The debounced listener ignores a repeat click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_paris, "method 'onViewClicked'");
        rlParisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TMInaActivity target = this.target;
        // Guards against unbinding twice, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContrast = null;
        target.ivImage = null;

        // The anonymous listeners capture target, so removing them stops these views from keeping
        // the activity alive.
        rlMadridView.setOnClickListener(null);
        rlMadridView = null;
        rlParisView.setOnClickListener(null);
        rlParisView = null;
    }
}
