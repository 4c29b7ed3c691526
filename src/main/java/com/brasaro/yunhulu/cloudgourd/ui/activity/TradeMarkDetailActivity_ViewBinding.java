/*
 * Binds the views of TradeMarkDetailActivity's layout into the activity's fields and removes those
 * references on unbind. The one-argument constructor uses the window's decor view as root. The
 * two-argument constructor stores the activity and fills each field through a required lookup,
 * which checks that the id exists and that the view has the expected type. unbind nulls each field
 * again and clears the stored activity, so it works once and throws on a repeat. Its field set
 * matches the Temp detail binding except that it adds aibShare and ivEnterpriseCancel and has no
 * ivQueryGuide.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, kept only so unbind can reach its fields; set to null by the first
   * unbind.
   */
  private TradeMarkDetailActivity target;

  /**
   * Looks views up from the window's decor view, so call it after setContentView, otherwise the
   * required lookups throw.
   */
  @UiThread
  public TradeMarkDetailActivity_ViewBinding(TradeMarkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all of the ids below. Binding stops with an exception at the first one
   * that is missing or has another type.
   */
  @UiThread
  public TradeMarkDetailActivity_ViewBinding(TradeMarkDetailActivity target, View source) {
    this.target = target;

    // The lookup returns the view with this id cast to TextView. The quoted text is used only to
    // name the field in an error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // aibShare must be an AlphaImageButton in the layout; this field has no counterpart in the
    // Temp detail binding.
    target.aibShare = Utils.findRequiredViewAsType(source, R.id.aib_share, "field 'aibShare'", AlphaImageButton.class);
    // The layout must declare Fresco's SimpleDraweeView under this id, or the type check throws.
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvFirstTrialAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement_date, "field 'tvFirstTrialAnnouncementDate'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvEffectiveAge = Utils.findRequiredViewAsType(source, R.id.tv_effective_age, "field 'tvEffectiveAge'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    // These RecyclerViews are only located here; their adapters and layout managers are not set by
    // this binding.
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    target.rlCatOthers = Utils.findRequiredViewAsType(source, R.id.rl_cat_others, "field 'rlCatOthers'", RelativeLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    // The field is rvWxService but the id is rv_wxservice, so the id has to keep that spelling.
    target.rvWxService = Utils.findRequiredViewAsType(source, R.id.rv_wxservice, "field 'rvWxService'", RecyclerView.class);
    target.tvGjzcrq = Utils.findRequiredViewAsType(source, R.id.tv_gjzcrq, "field 'tvGjzcrq'", TextView.class);
    target.tvYxqrq = Utils.findRequiredViewAsType(source, R.id.tv_yxqrq, "field 'tvYxqrq'", TextView.class);
    target.tvSfgysb = Utils.findRequiredViewAsType(source, R.id.tv_sfgysb, "field 'tvSfgysb'", TextView.class);
    target.tvRegisterAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_register_announcement_date, "field 'tvRegisterAnnouncementDate'", TextView.class);
    // Last lookup; a field added to this list also needs its null assignment in unbind.
    target.ivEnterpriseCancel = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cancel, "field 'ivEnterpriseCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDetailActivity target = this.target;
    // The first call leaves target null, so calling unbind twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity even when the binding object itself
    // is kept.
    this.target = null;

    // Nulls each field set in the constructor, in the same order, so the activity no longer holds
    // the views it was given.
    target.tvTitle = null;
    target.aibShare = null;
    target.sdvTradeMarkImage = null;
    target.tvTradeMarkName = null;
    target.tvRegistrationNumber = null;
    target.tvTradeMarkClassify = null;
    target.tvApplicationDate = null;
    target.tvRegistrationDate = null;
    target.tvFirstTrialAnnouncementDate = null;
    target.tvAnnouncementNumber = null;
    target.tvEffectiveAge = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvAddress = null;
    target.tvOrganizationName = null;
    target.rvApplicationProcedure = null;
    target.tvAddToMine = null;
    target.tvBuy = null;
    target.ivStatusName = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.tvSell = null;
    target.tvOnSale = null;
    target.rlCatOthers = null;
    target.rvService = null;
    target.rvWxService = null;
    target.tvGjzcrq = null;
    target.tvYxqrq = null;
    target.tvSfgysb = null;
    target.tvRegisterAnnouncementDate = null;
    target.ivEnterpriseCancel = null;
  }
}
