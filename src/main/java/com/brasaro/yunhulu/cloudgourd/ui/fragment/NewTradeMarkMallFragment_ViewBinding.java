/*
 * Connects NewTradeMarkMallFragment to its inflated layout. The constructor finds each of ten
 * views by id and stores it in the matching fragment field, and unbind sets those fields back to
 * null. The fragment stays in target between the two calls, so unbind succeeds only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class NewTradeMarkMallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were already cleared.
   */
  private NewTradeMarkMallFragment target;

  @UiThread
  public NewTradeMarkMallFragment_ViewBinding(NewTradeMarkMallFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
    target.vpMall = Utils.findRequiredViewAsType(source, R.id.vp_mall, "field 'vpMall'", ViewPager.class);
    target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark, "field 'rvTradeMark'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvTabTitle = Utils.findRequiredViewAsType(source, R.id.rv_tab_title, "field 'rvTabTitle'", RecyclerView.class);
    target.rlNewestDeal = Utils.findRequiredViewAsType(source, R.id.rl_newest_deal, "field 'rlNewestDeal'", RelativeLayout.class);
    target.rlReqSquare = Utils.findRequiredViewAsType(source, R.id.rl_req_square, "field 'rlReqSquare'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTradeMarkMallFragment target = this.target;
    // A second unbind call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the old view hierarchy be freed while the fragment object
    // lives on.
    target.stlTitle = null;
    target.vpMall = null;
    target.rvTradeMark = null;
    target.tvMore = null;
    target.rvTabTitle = null;
    target.rlNewestDeal = null;
    target.rlReqSquare = null;
    target.ivBanner = null;
    target.rlSearch = null;
    target.rlNullLayout = null;
  }
}
