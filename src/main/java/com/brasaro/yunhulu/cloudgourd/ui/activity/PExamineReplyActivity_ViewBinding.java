/*
 * Binds the two selection buttons of PExamineReplyActivity after the base bindings are set up by
 * super. Each button is wired to onViewClicked through a debouncing listener. unbind clears the
 * fields, detaches both listeners and then releases the base bindings, and it may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class PExamineReplyActivity_ViewBinding extends BaseBusActivity_ViewBinding {
    private PExamineReplyActivity target;

    private View tvInventView;
    private View tvAppearView;

    @UiThread
    public PExamineReplyActivity_ViewBinding(PExamineReplyActivity target) {
        // The window's decor view is used as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PExamineReplyActivity_ViewBinding(final PExamineReplyActivity target, View source) {
        super(target, source);

        this.target = target;

        // The same view serves as both the field and the click source. castView fails if it is not
        // a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_invent, "field 'tvInvent' and method 'onViewClicked'");
        target.tvInvent = Utils.castView(view, R.id.tv_invent, "field 'tvInvent'", TextView.class);
        tvInventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appear, "field 'tvAppear' and method 'onViewClicked'");
        target.tvAppear = Utils.castView(view, R.id.tv_appear, "field 'tvAppear'", TextView.class);
        tvAppearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PExamineReplyActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvInvent = null;
        target.tvAppear = null;

        // Detaching the listeners drops their captured reference to the activity.
        tvInventView.setOnClickListener(null);
        tvInventView = null;
        tvAppearView.setOnClickListener(null);
        tvAppearView = null;

        super.unbind();
    }
}
