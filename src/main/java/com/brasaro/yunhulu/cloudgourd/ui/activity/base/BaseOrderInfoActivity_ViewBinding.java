/*
 * Generated ButterKnife binding for BaseOrderInfoActivity. The constructor looks up each view in
 * the given root, assigns it to the activity's fields and attaches a debounced click listener to
 * the contract row. unbind clears every field and that listener. Lookups use required-view checks,
 * so a layout that lacks any of these ids fails at bind time.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class BaseOrderInfoActivity_ViewBinding implements Unbinder {
  private BaseOrderInfoActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's field has been nulled.
   */
  private View rlLineContractView;

  @UiThread
  public BaseOrderInfoActivity_ViewBinding(BaseOrderInfoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout, including views inflated by the subclass.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderInfoActivity_ViewBinding(final BaseOrderInfoActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
    View view;
    // One lookup serves both the field and the click method; DebouncingOnClickListener drops rapid
    // repeat clicks before passing the click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_line_contract, "field 'rlLineContract' and method 'onViewClicked'");
    target.rlLineContract = Utils.castView(view, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
    rlLineContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvOrderFlow = Utils.findRequiredViewAsType(source, R.id.rv_order_flow, "field 'rvOrderFlow'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llOrderFlow = Utils.findRequiredViewAsType(source, R.id.ll_order_flow, "field 'llOrderFlow'", LinearLayout.class);
    target.vFlowDiv = Utils.findRequiredView(source, R.id.v_flow_div, "field 'vFlowDiv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderInfoActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.llContainer = null;
    target.tvOrderStatus = null;
    target.tvPrice = null;
    target.tvSigned = null;
    target.rlLineContract = null;
    target.rvOrderFlow = null;
    target.tvTotalPrice = null;
    target.llOrderFlow = null;
    target.vFlowDiv = null;

    // Removes the listener so the view no longer refers back to the activity.
    rlLineContractView.setOnClickListener(null);
    rlLineContractView = null;
  }
}
