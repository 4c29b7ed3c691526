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
 * Binds the eight TextViews of one row holder by id when it is constructed, and clears them in
 * unbind. Each instance serves a single holder and can be unbound only once.
 */
public class AnnualFeeInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null marks the bindings as cleared.
   */
  private AnnualFeeInfoAdapter.ViewHolder target;

  @UiThread
  public AnnualFeeInfoAdapter$ViewHolder_ViewBinding(AnnualFeeInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error that names the quoted field if the id is absent from source or the view
    // found is not a TextView.
    target.tvPayYear = Utils.findRequiredViewAsType(source, R.id.tv_pay_year, "field 'tvPayYear'", TextView.class);
    target.tvPayYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_year_title, "field 'tvPayYearTitle'", TextView.class);
    target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
    target.tvPayValueTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_title, "field 'tvPayValueTitle'", TextView.class);
    target.tvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'tvEndYear'", TextView.class);
    target.tvEndYearTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_year_title, "field 'tvEndYearTitle'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_title, "field 'tvPayStatusTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeeInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each of the holder's view references so that the holder no longer keeps the row's
    // views after unbinding.
    target.tvPayYear = null;
    target.tvPayYearTitle = null;
    target.tvPayValue = null;
    target.tvPayValueTitle = null;
    target.tvEndYear = null;
    target.tvEndYearTitle = null;
    target.tvPayStatus = null;
    target.tvPayStatusTitle = null;
  }
}
