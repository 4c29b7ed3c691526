/*
 * Binds the detail activity's back icon, country label and web container to their layout views,
 * and clears them on unbind. No click listeners are attached here, because the activity sets its
 * own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeContrastDetailActivity_ViewBinding implements Unbinder {
  private AnnualFeeContrastDetailActivity target;

  @UiThread
  public AnnualFeeContrastDetailActivity_ViewBinding(AnnualFeeContrastDetailActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeContrastDetailActivity_ViewBinding(AnnualFeeContrastDetailActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.rlWebView = Utils.findRequiredViewAsType(source, R.id.rl_web_view, "field 'rlWebView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeContrastDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCountry = null;
    target.rlWebView = null;
  }
}
