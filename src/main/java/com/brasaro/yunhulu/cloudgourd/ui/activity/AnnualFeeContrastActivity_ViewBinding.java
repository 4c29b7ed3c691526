// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Plain Unbinder with no superclass binding. It binds the back button, the country label and the
 * RelativeLayout container of AnnualFeeContrastActivity.
 */
public class AnnualFeeContrastActivity_ViewBinding implements Unbinder {
  private AnnualFeeContrastActivity target;

  @UiThread
  public AnnualFeeContrastActivity_ViewBinding(AnnualFeeContrastActivity target) {
    // Uses the window's decor view as the root, which holds views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnualFeeContrastActivity_ViewBinding(AnnualFeeContrastActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout change
    // shows up as soon as the activity binds.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.rlWebView = Utils.findRequiredViewAsType(source, R.id.rl_web_view, "field 'rlWebView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeContrastActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCountry = null;
    // There is no superclass binding to delegate to; @CallSuper asks any subclass binding to call
    // this one.
    target.rlWebView = null;
  }
}
