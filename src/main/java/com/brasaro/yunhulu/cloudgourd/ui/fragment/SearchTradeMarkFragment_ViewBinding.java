/*
 * Binds the search trade-mark fragment's views, namely the search type label, search input, search
 * button, delete icon and recent-search list, by looking each one up by id in the inflated root
 * view and assigning it to the fragment's fields. It later clears those fields through unbind.
 * Both steps are meant to run on the UI thread, and unbind may run only once.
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

public class SearchTradeMarkFragment_ViewBinding implements Unbinder {
  private SearchTradeMarkFragment target;

  @UiThread
  public SearchTradeMarkFragment_ViewBinding(SearchTradeMarkFragment target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the layout, or the view is of another
    // type, binding fails at once instead of leaving a null field.
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTradeMarkFragment target = this.target;
    // A second unbind call throws because target was already set to null by the first call, so
    // callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchType = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.rvRecentSearch = null;
  }
}
