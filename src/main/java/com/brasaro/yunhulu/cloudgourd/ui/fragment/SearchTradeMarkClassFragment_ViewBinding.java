/*
 * Binds SearchTradeMarkClassFragment's five @BindView fields to views found in the inflated layout
 * and clears them on unbind(). The constructor assigns each view by id and throws if one is
 * missing or of another class. unbind() may run only once, since it nulls target and checks for
 * that on entry.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.stickyExpandRecyclerView.StickyHeaderLayout;

public class SearchTradeMarkClassFragment_ViewBinding implements Unbinder {
  private SearchTradeMarkClassFragment target;

  @UiThread
  public SearchTradeMarkClassFragment_ViewBinding(SearchTradeMarkClassFragment target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // StickyHeaderLayout is the project's own widget class; the view at sticky_header_layout must
    // be of that class or the lookup throws.
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark, "field 'rvTradeMark'", RecyclerView.class);
    target.ivBackGround = Utils.findRequiredViewAsType(source, R.id.iv_back_ground, "field 'ivBackGround'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkClassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind() call fails at the check above.
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.stickyHeaderLayout = null;
    target.rvTradeMark = null;
    target.ivBackGround = null;
  }
}
