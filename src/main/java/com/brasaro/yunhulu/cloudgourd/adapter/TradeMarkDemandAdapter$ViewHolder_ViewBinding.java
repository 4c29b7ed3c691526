// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of a TradeMarkDemandAdapter.ViewHolder, eight TextViews, a SimpleDraweeView
 * image and two RelativeLayouts, and releases them in unbind.
 */
public class TradeMarkDemandAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means this binding is already
   * spent.
   */
  private TradeMarkDemandAdapter.ViewHolder target;

  /**
   * Must be called on the UI thread with source as the item's inflated root. Each lookup casts to
   * the class given and throws IllegalStateException, naming the quoted field, if the id is
   * missing or the class is wrong, so the item layout must contain all eleven ids.
   */
  @UiThread
  public TradeMarkDemandAdapter$ViewHolder_ViewBinding(TradeMarkDemandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'tvSolve'", TextView.class);
    target.tvClue = Utils.findRequiredViewAsType(source, R.id.tv_clue, "field 'tvClue'", TextView.class);
    target.rlTradeMark = Utils.findRequiredViewAsType(source, R.id.rl_trade_mark, "field 'rlTradeMark'", RelativeLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  /**
   * Overrides must call super. Only the first call succeeds; later calls fail at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDemandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above catches any repeat.
    this.target = null;

    target.tvTitle = null;
    target.sdvImage = null;
    target.tvDate = null;
    target.tvDescription = null;
    target.tvClassify = null;
    target.tvPrice = null;
    target.tvView = null;
    target.tvSolve = null;
    target.tvClue = null;
    target.rlTradeMark = null;
    target.rlLayout = null;
  }
}
