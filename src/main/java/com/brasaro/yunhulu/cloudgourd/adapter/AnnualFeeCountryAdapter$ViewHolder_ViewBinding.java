/*
 * Binds the three views of an AnnualFeeCountryAdapter.ViewHolder by resource id when the holder is
 * created. unbind clears the same fields later. After the first unbind the target is null, so a
 * second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeeCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeCountryAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeCountryAdapter$ViewHolder_ViewBinding(AnnualFeeCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field name appears in that error message.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeCountryAdapter.ViewHolder target = this.target;
    // Guards against double unbinding; the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.tvView = null;
    target.rlLayout = null;
  }
}
