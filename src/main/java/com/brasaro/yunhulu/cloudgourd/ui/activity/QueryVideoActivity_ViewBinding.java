/*
 * Binds ten views of a QueryVideoActivity into its fields and routes clicks on two more views to
 * its onViewClicked method. unbind undoes both steps. The one-argument constructor looks views up
 * under the window's decor view, so it must run after the content view is set. Each lookup is
 * required: ButterKnife throws if an id is absent or has the wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class QueryVideoActivity_ViewBinding implements Unbinder {
  private QueryVideoActivity target;

  /**
   * Kept only so unbind can detach the cancel view's listener; the next field does the same for
   * the clear view.
   */
  private View view2131296358;

  private View view2131296319;

  @UiThread
  public QueryVideoActivity_ViewBinding(QueryVideoActivity target) {
    // The decor view holds no layout views until setContentView has run, so this must follow it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryVideoActivity_ViewBinding(final QueryVideoActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvResultCount = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tvResultCount'", TextView.class);
    target.llQueryHistory = Utils.findRequiredViewAsType(source, R.id.ll_query_history, "field 'llQueryHistory'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
    target.rvTabTitle = Utils.findRequiredViewAsType(source, R.id.rv_tab_title, "field 'rvTabTitle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.atv_cancel, "method 'onViewClicked'");
    view2131296358 = view;
    // The debouncing listener drops rapid repeat clicks before they reach target. Both click
    // targets share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aib_clear, "method 'onViewClicked'");
    view2131296319 = view;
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
    QueryVideoActivity target = this.target;
    // target is cleared before any field is nulled, so a second unbind call is detected here and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvResults = null;
    target.etContent = null;
    target.tvResultCount = null;
    target.llQueryHistory = null;
    target.rvHistory = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.rlResult = null;
    target.rvTabTitle = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the held
    // views no longer keep it reachable.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
  }
}
