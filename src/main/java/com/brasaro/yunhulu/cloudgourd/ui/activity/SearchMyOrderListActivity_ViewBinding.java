// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven fields of SearchMyOrderListActivity, spread over seven view types, from one layout,
 * and releases the same eleven in unbind.
 */
public class SearchMyOrderListActivity_ViewBinding implements Unbinder {
  private SearchMyOrderListActivity target;

  /**
   * Root is the window decor view, so the activity must have set its content view before this
   * runs.
   */
  @UiThread
  public SearchMyOrderListActivity_ViewBinding(SearchMyOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMyOrderListActivity_ViewBinding(SearchMyOrderListActivity target, View source) {
    this.target = target;

    // Each filter row pairs a RelativeLayout container with a ChoiceTypeText label; the ids must
    // resolve to those types or subclasses, or the lookup throws.
    target.rlBusinessType = Utils.findRequiredViewAsType(source, R.id.rl_business_type, "field 'rlBusinessType'", RelativeLayout.class);
    target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", ChoiceTypeText.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", ChoiceTypeText.class);
    // Lookups run top to bottom and stop at the first missing id, so a failure here leaves this
    // and every later field unset while the filter fields above are already assigned.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
    target.llTypeLayout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'llTypeLayout'", LinearLayout.class);
    // rv_results is bound as a plain RecyclerView and refresh_layout as SmartRefreshLayout; the
    // layout must declare views of those classes.
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rl_null_layout must be a RelativeLayout and iv_null an ImageView, like the others checked at
    // bind time.
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
  }

  /**
   * Callable once; target is cleared before the fields, so a repeated call throws and leaves
   * nothing half done.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchMyOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBusinessType = null;
    target.tvBusinessType = null;
    target.rlOrderStatus = null;
    target.tvOrderStatus = null;
    target.rlLoading = null;
    target.sdvLoading = null;
    target.llTypeLayout = null;
    target.rvResults = null;
    target.refreshLayout = null;
    target.rlNullLayout = null;
    target.ivNull = null;
  }
}
