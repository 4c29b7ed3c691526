/*
 * Connects the activity's two toggle TextViews to their fields and routes taps on both to
 * onViewClicked. It keeps references to the views so that unbind can detach the listeners and
 * clear the fields.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class PInvalidAnserActivity_ViewBinding extends BaseBusActivity_ViewBinding {
    private PInvalidAnserActivity target;

    /**
     * Kept only so unbind can remove the click listener from these views.
     */
    private View view7f09058e;
    private View view7f0904c5;

    @UiThread
    public PInvalidAnserActivity_ViewBinding(PInvalidAnserActivity target) {
        // Searches the window's decor view, so the whole activity layout is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PInvalidAnserActivity_ViewBinding(final PInvalidAnserActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_invent, "field 'tvInvent' and method 'onViewClicked'");
        target.tvInvent = Utils.castView(view, R.id.tv_invent, "field 'tvInvent'", TextView.class);
        view7f09058e = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appear, "field 'tvAppear' and method 'onViewClicked'");
        target.tvAppear = Utils.castView(view, R.id.tv_appear, "field 'tvAppear'", TextView.class);
        view7f0904c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PInvalidAnserActivity target = this.target;
        // A second unbind fails here because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvent = null;
        target.tvAppear = null;

        view7f09058e.setOnClickListener(null);
        view7f09058e = null;
        view7f0904c5.setOnClickListener(null);
        view7f0904c5 = null;

        // The base bindings are cleared last, after this class has released its own views.
        super.unbind();
    }
}
