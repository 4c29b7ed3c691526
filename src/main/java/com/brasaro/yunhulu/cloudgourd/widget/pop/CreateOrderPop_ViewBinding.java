/*
 * ButterKnife binding for CreateOrderPop: the constructor looks up the confirm and cancel views in
 * the inflated layout and sends clicks on both to onViewClicked, and unbind detaches them.
 */
package com.brasaro.yunhulu.cloudgourd.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CreateOrderPop_ViewBinding implements Unbinder {
  private CreateOrderPop target;

  private View view2131297563;

  private View view2131297531;

  @UiThread
  public CreateOrderPop_ViewBinding(final CreateOrderPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131297563 = view;
    // Debouncing ignores further clicks until the main thread re-enables them, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297531 = view;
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
    // A second unbind throws; otherwise both listeners and view references are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
  }
}
