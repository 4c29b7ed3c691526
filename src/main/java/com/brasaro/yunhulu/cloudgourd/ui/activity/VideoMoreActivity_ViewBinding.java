/*
 * Fills VideoMoreActivity's five view fields from a root view and clears them again on unbind.
 * Utils.findRequiredViewAsType looks up each id, casts it to the given class and fails when the
 * view is missing. unbind nulls its target reference before clearing the fields, so a second call
 * throws IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class VideoMoreActivity_ViewBinding implements Unbinder {
  private VideoMoreActivity target;

  @UiThread
  public VideoMoreActivity_ViewBinding(VideoMoreActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the lookups
    // to find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMoreActivity_ViewBinding(VideoMoreActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.btSearchContent = Utils.findRequiredViewAsType(source, R.id.bt_search_content, "field 'btSearchContent'", Button.class);
    target.rvTabTitle = Utils.findRequiredViewAsType(source, R.id.rv_tab_title, "field 'rvTabTitle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMoreActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.refreshLayout = null;
    target.rvResults = null;
    target.rlEmpty = null;
    target.btSearchContent = null;
    target.rvTabTitle = null;
  }
}
