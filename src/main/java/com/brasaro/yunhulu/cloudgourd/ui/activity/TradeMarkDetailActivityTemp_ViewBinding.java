/*
 * Binds the views of TradeMarkDetailActivityTemp's layout into its fields and releases them again.
 * The short constructor uses the window's decor view as the root for lookups. The full constructor
 * stores the activity and fills each field through a required, type-checked lookup by id. unbind
 * nulls the same fields and forgets the activity, and it may run only once. Compared with
 * TradeMarkDetailActivity_ViewBinding, this set also binds ivQueryGuide. It has no share button
 * and no ivEnterpriseCancel.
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
import com.brasaro.yunhulu.cloudgourd.R;

public class TradeMarkDetailActivityTemp_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as already cleared.
   */
  private TradeMarkDetailActivityTemp target;

  /**
   * Delegates with the whole window as the lookup root, so the activity's content view must
   * already be set.
   */
  @UiThread
  public TradeMarkDetailActivityTemp_ViewBinding(TradeMarkDetailActivityTemp target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist somewhere under source. The first one that is absent or has the
   * wrong view type throws and stops binding.
   */
  @UiThread
  public TradeMarkDetailActivityTemp_ViewBinding(TradeMarkDetailActivityTemp target,
      View source) {
    this.target = target;

    // ButterKnife finds the view by id and casts it to the class given. The quoted text only names
    // the field in any error it raises.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout must use Fresco's SimpleDraweeView under this id, because a plain ImageView would
    // fail the type check.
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
    // RecyclerViews are only found and cast here. Nothing in this binding sets their adapters or
    // layout managers.
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
    // ivQueryGuide is bound only by this binding, not by the TradeMarkDetailActivity one.
    target.ivQueryGuide = Utils.findRequiredViewAsType(source, R.id.iv_query_guide, "field 'ivQueryGuide'", ImageView.class);
    target.rlCatOthers = Utils.findRequiredViewAsType(source, R.id.rl_cat_others, "field 'rlCatOthers'", RelativeLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    // The id is rv_wxservice while the field is rvWxService, so a rename in the layout must keep
    // the id spelled this way.
    target.rvWxService = Utils.findRequiredViewAsType(source, R.id.rv_wxservice, "field 'rvWxService'", RecyclerView.class);
    // Each of these fields mirrors its id, with the prefix and underscores dropped and the next
    // letter capitalized.
    target.tvGjzcrq = Utils.findRequiredViewAsType(source, R.id.tv_gjzcrq, "field 'tvGjzcrq'", TextView.class);
    target.tvYxqrq = Utils.findRequiredViewAsType(source, R.id.tv_yxqrq, "field 'tvYxqrq'", TextView.class);
    target.tvSfgysb = Utils.findRequiredViewAsType(source, R.id.tv_sfgysb, "field 'tvSfgysb'", TextView.class);
    // Last field bound; a field added above needs a matching null assignment in unbind.
    target.tvRegisterAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_register_announcement_date, "field 'tvRegisterAnnouncementDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarkDetailActivityTemp target = this.target;
    // A repeated call finds the target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the activity first means this binding cannot keep it alive after unbind.
    this.target = null;

    // Clears every field assigned in the constructor, so the activity drops its references to
    // these views.
    target.tvTitle = null;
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
    target.ivQueryGuide = null;
    target.rlCatOthers = null;
    target.rvService = null;
    target.rvWxService = null;
    target.tvGjzcrq = null;
    target.tvYxqrq = null;
    target.tvSfgysb = null;
    target.tvRegisterAnnouncementDate = null;
  }
}
