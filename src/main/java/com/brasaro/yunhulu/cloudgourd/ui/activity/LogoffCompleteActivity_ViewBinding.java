/*
 * Wires LogoffCompleteActivity's back-home view to onViewClicked with a debounced listener and
 * removes that listener again in unbind().
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class LogoffCompleteActivity_ViewBinding implements Unbinder {
  private LogoffCompleteActivity target;

  /**
   * Held only so unbind() can clear this view's listener.
   */
  private View view2131297509;

  @UiThread
  public LogoffCompleteActivity_ViewBinding(LogoffCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffCompleteActivity_ViewBinding(final LogoffCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_back_home, so a missing view fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    view2131297509 = view;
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
    LogoffCompleteActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
