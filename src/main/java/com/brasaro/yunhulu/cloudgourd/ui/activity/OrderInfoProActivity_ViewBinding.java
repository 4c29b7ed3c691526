/*
 * Binds the process screen's type label, divider and list into the activity. It also wires the
 * back button to onViewClicked through a debouncing listener. The back view is kept so that unbind
 * can remove the listener before dropping the reference, and a second unbind throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderInfoProActivity_ViewBinding implements Unbinder {
  private OrderInfoProActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity has no field for this view.
   */
  private View aibBackView;

  @UiThread
  public OrderInfoProActivity_ViewBinding(OrderInfoProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoProActivity_ViewBinding(final OrderInfoProActivity target, View source) {
    this.target = target;

    View view;
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The divider is used only as a plain View, so it is looked up without a type cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rvProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'rvProcess'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    aibBackView = view;
    // ButterKnife's debouncing listener ignores repeated clicks until the next main-loop frame, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter because this.target becomes null after unbind.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.vDivider = null;
    target.rvProcess = null;

    // Removing the listener drops the anonymous listener, which still references the activity.
    aibBackView.setOnClickListener(null);
    aibBackView = null;
  }
}
