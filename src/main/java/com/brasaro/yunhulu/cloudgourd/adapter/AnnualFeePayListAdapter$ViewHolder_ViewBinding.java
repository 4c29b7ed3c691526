// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds one ImageView and three TextViews of a row holder by id when it is constructed, and clears
 * them in unbind, which can run only once.
 */
public class AnnualFeePayListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnnualFeePayListAdapter.ViewHolder target;

  @UiThread
  public AnnualFeePayListAdapter$ViewHolder_ViewBinding(AnnualFeePayListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming the quoted field if iv_icon is missing from source or is not an
    // ImageView. The TextView lookups below follow the same rule.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvPatentNumber = Utils.findRequiredViewAsType(source, R.id.tv_patent_number, "field 'tvPatentNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnualFeePayListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields the constructor set, so the holder no longer refers to the row's
    // views.
    target.ivIcon = null;
    target.tvPrice = null;
    target.tvPatentName = null;
    target.tvPatentNumber = null;
  }
}
