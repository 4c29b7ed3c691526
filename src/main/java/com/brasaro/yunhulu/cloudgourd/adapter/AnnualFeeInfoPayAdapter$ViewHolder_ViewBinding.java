// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the three TextViews of one row holder by id when it is constructed, and clears them in
 * unbind, which can run only once.
 */
public class AnnualFeeInfoPayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeeInfoPayAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeInfoPayAdapter$ViewHolder_ViewBinding(AnnualFeeInfoPayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field when the id is missing from source or the view
    // is not a TextView.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeInfoPayAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor filled, so the holder keeps no view after unbinding.
    target.tvYear = null;
    target.tvPrice = null;
    target.tvTitle = null;
  }
}
