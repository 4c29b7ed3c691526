/*
 * Binds four views of a QuickPayRecordActivity into its fields and sends clicks on the pay-status
 * view and the back view to its onViewClicked method. unbind clears the fields and detaches both
 * listeners. The one-argument constructor searches the window's decor view, so it must run after
 * the content view is set.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class QuickPayRecordActivity_ViewBinding implements Unbinder {
  private QuickPayRecordActivity target;

  /**
   * Held only so unbind can remove the pay-status view's listener; the next field does the same
   * for the back view.
   */
  private View view2131296385;

  private View view2131296355;

  @UiThread
  public QuickPayRecordActivity_ViewBinding(QuickPayRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickPayRecordActivity_ViewBinding(final QuickPayRecordActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    // A single lookup serves both the field and the click listener. castView checks that the view
    // is an AlphaTextView.
    view = Utils.findRequiredView(source, R.id.atv_pay_status, "field 'atvPayStatus' and method 'onViewClicked'");
    target.atvPayStatus = Utils.castView(view, R.id.atv_pay_status, "field 'atvPayStatus'", AlphaTextView.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The back view has no field; it is kept only as a click target.
    view = Utils.findRequiredView(source, R.id.atv_back, "method 'onViewClicked'");
    view2131296355 = view;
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
    QuickPayRecordActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvResults = null;
    target.atvPayStatus = null;
    target.rlEmpty = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
