// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three container views of LogoffTipActivity and wires four clickable views to its single
 * onViewClicked handler. It keeps those four views so that unbind can later detach their
 * listeners.
 */
public class LogoffTipActivity_ViewBinding implements Unbinder {
  private LogoffTipActivity target;

  /**
   * Each of the four view fields below holds one click-bound view, kept only so unbind can call
   * setOnClickListener(null) on it.
   */
  private View view2131427496;

  private View view2131427677;

  private View view2131427675;

  private View view2131427678;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity layout.
   */
  @UiThread
  public LogoffTipActivity_ViewBinding(LogoffTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffTipActivity_ViewBinding(final LogoffTipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, when the id is absent
    // or the view has another type. Fields bound before a failing lookup stay set.
    target.llImportantContainer = Utils.findRequiredViewAsType(source, R.id.ll_important_container, "field 'llImportantContainer'", LinearLayout.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131427496 = view;
    // All four listeners call the same onViewClicked, so the activity must tell the clicks apart
    // by the view passed in. DebouncingOnClickListener ignores clicks that arrive before it
    // re-enables itself, so a rapid double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_close, "method 'onViewClicked'");
    view2131427677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_log_off, "method 'onViewClicked'");
    view2131427675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_important_tip, "method 'onViewClicked'");
    view2131427678 = view;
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
    LogoffTipActivity target = this.target;
    // A second unbind throws rather than passing silently; target is cleared before the views so
    // that a repeat call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llImportantContainer = null;
    target.nsvContainer = null;
    target.rlWeb = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // keep the activity reachable from its views.
    view2131427496.setOnClickListener(null);
    view2131427496 = null;
    view2131427677.setOnClickListener(null);
    view2131427677 = null;
    view2131427675.setOnClickListener(null);
    view2131427675 = null;
    view2131427678.setOnClickListener(null);
    view2131427678 = null;
  }
}
