/*
 * Wires PRightRecoverActivity's tv_invent and tv_appear buttons into its fields and points a
 * debounced click listener on each at onViewClicked, where the view id picks the option code. The
 * inherited views are bound by the base binding beforehand. unbind clears the fields and listeners
 * in the reverse direction.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class PRightRecoverActivity_ViewBinding extends BaseBusActivity_ViewBinding {
  private PRightRecoverActivity target;

  /**
   * These hold the views only so that unbind can remove the listeners it added.
   */
  private View tvInventView;
  private View tvAppearView;

  @UiThread
  public PRightRecoverActivity_ViewBinding(PRightRecoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PRightRecoverActivity_ViewBinding(final PRightRecoverActivity target, View source) {
    // The shared base views are bound first, using the same source.
    super(target, source);

    this.target = target;

    View view;
    // Fails with IllegalStateException that quotes this description if tv_invent is absent.
    view = Utils.findRequiredView(source, R.id.tv_invent, "field 'tvInvent' and method 'onViewClicked'");
    target.tvInvent = Utils.castView(view, R.id.tv_invent, "field 'tvInvent'", TextView.class);
    tvInventView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run
    // onViewClicked twice.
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
    PRightRecoverActivity target = this.target;
    // Releasing twice throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvent = null;
    target.tvAppear = null;

    // Each listener holds the activity, so it is removed before the base unbind runs.
    tvInventView.setOnClickListener(null);
    tvInventView = null;
    tvAppearView.setOnClickListener(null);
    tvAppearView = null;

    super.unbind();
  }
}
