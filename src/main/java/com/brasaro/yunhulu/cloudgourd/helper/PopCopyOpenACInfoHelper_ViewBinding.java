/*
 * ButterKnife binding for PopCopyOpenACInfoHelper. It fills the three order text fields and routes
 * tv_known clicks to onViewClicked through a debounced listener. unbind undoes both steps.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class PopCopyOpenACInfoHelper_ViewBinding implements Unbinder {
  private PopCopyOpenACInfoHelper target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvKnownView;

  @UiThread
  public PopCopyOpenACInfoHelper_ViewBinding(final PopCopyOpenACInfoHelper target, View source) {
    this.target = target;

    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_known, "method 'onViewClicked'");
    tvKnownView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has finished being handled, so a double tap dismisses the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopCopyOpenACInfoHelper target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDate = null;
    target.tvOrderNumber = null;
    target.tvOrderName = null;

    // Detaching the listener stops the view from holding a reference back to the popup through the
    // anonymous class.
    tvKnownView.setOnClickListener(null);
    tvKnownView = null;
  }
}
