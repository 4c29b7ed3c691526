/*
 * Binds the pager and the back button's click into the activity, and undoes both in unbind. The
 * click goes through a debouncing listener to onViewClicked. The back view is kept only so unbind
 * can detach that listener.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class OrderInfoProInActivity_ViewBinding implements Unbinder {
  private OrderInfoProInActivity target;

  private View aibBackView;

  @UiThread
  public OrderInfoProInActivity_ViewBinding(OrderInfoProInActivity target) {
    // Searches the whole window, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoProInActivity_ViewBinding(final OrderInfoProInActivity target, View source) {
    this.target = target;

    View view;
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    aibBackView = view;
    // Repeated clicks within the same frame call onViewClicked only once.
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
    OrderInfoProInActivity target = this.target;
    // Nulling the target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainer = null;

    // Detaching the listener drops its reference to the activity along with the stored view.
    aibBackView.setOnClickListener(null);
    aibBackView = null;
  }
}
