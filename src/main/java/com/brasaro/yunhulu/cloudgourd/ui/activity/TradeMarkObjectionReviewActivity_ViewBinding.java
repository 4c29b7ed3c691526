// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amar.library.ui.StickyScrollView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.flyco.tablayout.CommonTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the view fields of TradeMarkObjectionReviewActivity from its layout, and clears them again
 * on unbind.
 */
public class TradeMarkObjectionReviewActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind. unbind uses null to detect a repeated call.
   */
  private TradeMarkObjectionReviewActivity target;

  @UiThread
  public TradeMarkObjectionReviewActivity_ViewBinding(TradeMarkObjectionReviewActivity target) {
    // The one-argument constructor uses the activity's decor view as the root, so every id below
    // must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMarkObjectionReviewActivity_ViewBinding(TradeMarkObjectionReviewActivity target,
      View source) {
    // The target is stored before any lookup, so a failed lookup leaves a binder whose unbind
    // still works.
    this.target = target;

    // Each lookup throws immediately when the id is absent or the view is not of the given class.
    // A layout change that drops one of these ids fails at bind time, not later at use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'rlTitleLayout'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    // The tab strip is bound with the library type CommonTabLayout, so the layout must declare
    // that exact widget class or a subclass.
    target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    // The scroll view must be a StickyScrollView for the typed lookup to pass.
    target.scvScrollView = Utils.findRequiredViewAsType(source, R.id.scv_scroll_view, "field 'scvScrollView'", StickyScrollView.class);
    target.tvContactCustomService = Utils.findRequiredViewAsType(source, R.id.tv_contact_custom_service, "field 'tvContactCustomService'", TextView.class);
    target.tvImmediatelyOrder = Utils.findRequiredViewAsType(source, R.id.tv_immediately_order, "field 'tvImmediatelyOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views below can still be
    // nulled through it.
    TradeMarkObjectionReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call hit the exception above.
    this.target = null;

    // Every bound field is reset to null so the binder no longer keeps those views reachable
    // through the activity after unbind.
    target.ivBack = null;
    target.ivTitleBack = null;
    target.tvTitleName = null;
    target.rlTitleLayout = null;
    target.ivBanner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llTopLayout = null;
    target.ctlTabLayout = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.scvScrollView = null;
    target.tvContactCustomService = null;
    target.tvImmediatelyOrder = null;
  }
}
