/*
 * Binds the art screen's three text views and three clickable areas from a view tree onto a
 * CRArtActivity, and routes every click to the activity's single onViewClicked handler. unbind
 * undoes all of it. The base binding handles the inherited views through super, both when binding
 * and when unbinding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class CRArtActivity_ViewBinding extends BaseBusActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields. It becomes null once unbind has run, which is
   * how a second unbind is detected.
   */
  private CRArtActivity target;

  /**
   * Each of these three fields keeps one clicked view so unbind can detach its listener later.
   */
  private View view2131296332;

  private View view2131296336;

  private View view2131296338;

  @UiThread
  public CRArtActivity_ViewBinding(CRArtActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRArtActivity_ViewBinding(final CRArtActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and its description
    // string names the field in that error message.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_area, "method 'onViewClicked'");
    view2131296332 = view;
    // All three areas share onViewClicked, so the activity must tell them apart by view id. The
    // debouncing listener filters rapid repeat clicks before making that call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_series, "method 'onViewClicked'");
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_urgent, "method 'onViewClicked'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CRArtActivity target = this.target;
    // A second unbind fails here instead of touching the views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvUrgent = null;
    target.tvSeries = null;

    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;

    // Subclass bindings are cleared before the base ones, the reverse of the constructor's order.
    super.unbind();
  }
}
