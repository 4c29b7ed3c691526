/*
 * Links SearchPatent1Fragment's sixteen view fields to the views in a layout and drops them again.
 * The constructor resolves each id within source and writes the view into target. The fields cover
 * text fields, layouts, a SimpleDraweeView, and both an IRecyclerView and a plain RecyclerView.
 * unbind() nulls the same fields. Construct one binding per inflated view and call unbind() once
 * when that view is destroyed, because a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatent1Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which uses it as the marker that the
   * bindings are still live.
   */
  private SearchPatent1Fragment target;

  @UiThread
  public SearchPatent1Fragment_ViewBinding(SearchPatent1Fragment target, View source) {
    this.target = target;

    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchQuantity = Utils.findRequiredViewAsType(source, R.id.tv_search_quantity, "field 'tvSearchQuantity'", TextView.class);
    // irvList and rvSearch are two separate lists with different ids and classes, IRecyclerView
    // here and RecyclerView further down.
    target.irvList = Utils.findRequiredViewAsType(source, R.id.irv_list, "field 'irvList'", IRecyclerView.class);
    target.tvDepthQuery = Utils.findRequiredViewAsType(source, R.id.tv_depth_query, "field 'tvDepthQuery'", TextView.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.rlCustomService = Utils.findRequiredViewAsType(source, R.id.rl_custom_service, "field 'rlCustomService'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    target.tvVipSubmit = Utils.findRequiredViewAsType(source, R.id.tv_vip_submit, "field 'tvVipSubmit'", TextView.class);
    // The type checked here is LinearLayout, so the view under rl_vip_layout must be one or the
    // lookup throws.
    target.rlVipLayout = Utils.findRequiredViewAsType(source, R.id.rl_vip_layout, "field 'rlVipLayout'", LinearLayout.class);
    target.atvHighSearch = Utils.findRequiredViewAsType(source, R.id.atv_high_search, "field 'atvHighSearch'", AlphaTextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // Lookups run top to bottom; if one throws, the fields assigned before it stay set on target.
    target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatent1Fragment target = this.target;
    // Guards against double unbinding: after the first call target is null, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a destroyed layout while the
    // fragment object itself can live on.
    target.tvSearchType = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.tvSearchQuantity = null;
    target.irvList = null;
    target.tvDepthQuery = null;
    target.rlNullLayout = null;
    target.tvCustomService = null;
    target.rlCustomService = null;
    target.rvSearch = null;
    target.tvRemind = null;
    target.tvVipSubmit = null;
    target.rlVipLayout = null;
    target.atvHighSearch = null;
    target.rlLoading = null;
    target.sdvLoading = null;
  }
}
