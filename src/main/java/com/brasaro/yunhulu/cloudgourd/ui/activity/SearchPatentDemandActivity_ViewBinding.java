/*
 * Looks up the five views of SearchPatentDemandActivity by id under a root view and assigns them
 * to its fields, with findRequiredViewAsType failing on a missing or mistyped view. unbind sets
 * those fields back to null, and a second call throws because target is already cleared.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

public class SearchPatentDemandActivity_ViewBinding implements Unbinder {
  private SearchPatentDemandActivity target;

  @UiThread
  public SearchPatentDemandActivity_ViewBinding(SearchPatentDemandActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentDemandActivity_ViewBinding(SearchPatentDemandActivity target, View source) {
    this.target = target;

    target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call reaches the
    // exception above.
    this.target = null;

    target.irvDemand = null;
    target.ivSearch = null;
    target.ivBack = null;
    target.etSearch = null;
    target.rlNullLayout = null;
  }
}
