// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds 35 views of NewMallTMDetailActivity into its package-visible fields and nulls the same 35
 * in unbind(). The activity's field types must match the classes passed to each lookup.
 */
public class NewMallTMDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards means the bindings are already
   * cleared.
   */
  private NewMallTMDetailActivity target;

  /**
   * Searches the window's decor view, which holds the activity's content only after
   * setContentView, and must run on the main thread.
   */
  @UiThread
  public NewMallTMDetailActivity_ViewBinding(NewMallTMDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all 35 ids; each one is looked up beneath it.
   */
  @UiThread
  public NewMallTMDetailActivity_ViewBinding(NewMallTMDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the quoted field,
    // e.g. "field 'tvOther'"; fields assigned before that point stay set.
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Must be a SimpleDraweeView in the layout, not a plain ImageView, or the type check fails.
    target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
    target.tvSfgysb = Utils.findRequiredViewAsType(source, R.id.tv_sfgysb, "field 'tvSfgysb'", TextView.class);
    target.tvGjzcrq = Utils.findRequiredViewAsType(source, R.id.tv_gjzcrq, "field 'tvGjzcrq'", TextView.class);
    target.tvYxqrq = Utils.findRequiredViewAsType(source, R.id.tv_yxqrq, "field 'tvYxqrq'", TextView.class);
    target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
    // These ids use camelCase (tv_floorAmount, tv_officialAmount, tv_coverAmount) while the ids
    // around them use underscores; a layout rename has to match these R.id names exactly.
    target.tvFloorAmount = Utils.findRequiredViewAsType(source, R.id.tv_floorAmount, "field 'tvFloorAmount'", TextView.class);
    target.tvOfficialAmount = Utils.findRequiredViewAsType(source, R.id.tv_officialAmount, "field 'tvOfficialAmount'", TextView.class);
    target.tvCoverAmount = Utils.findRequiredViewAsType(source, R.id.tv_coverAmount, "field 'tvCoverAmount'", TextView.class);
    target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvTradeMarkClassify = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_classify, "field 'tvTradeMarkClassify'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.tvFirstTrialAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_first_trial_announcement_date, "field 'tvFirstTrialAnnouncementDate'", TextView.class);
    target.tvRegisterAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_register_announcement_date, "field 'tvRegisterAnnouncementDate'", TextView.class);
    target.tvEffectiveAge = Utils.findRequiredViewAsType(source, R.id.tv_effective_age, "field 'tvEffectiveAge'", TextView.class);
    target.tvTradeMarkType = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_type, "field 'tvTradeMarkType'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tv_organization_name, "field 'tvOrganizationName'", TextView.class);
    // One of two RecyclerViews bound here, the other being rvService; this class only assigns
    // them, and their adapters and layout managers are set elsewhere.
    target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
    target.tvAddCollection = Utils.findRequiredViewAsType(source, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // llBottomLayout, rlMessage and llNewpricemodel must be the exact container types named here,
    // LinearLayout or RelativeLayout; swapping one in the layout fails the cast.
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    // ivStatusName and ivEnterpriseCancel are bound as ImageView, so any ImageView subclass in the
    // layout passes the type check.
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", ImageView.class);
    target.llNewpricemodel = Utils.findRequiredViewAsType(source, R.id.ll_newpricemodel, "field 'llNewpricemodel'", LinearLayout.class);
    target.ivEnterpriseCancel = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_cancel, "field 'ivEnterpriseCancel'", ImageView.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMallTMDetailActivity target = this.target;
    // Only the first unbind() gets past this guard, since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 35 fields in binding order, so the activity no longer references these views once
    // unbound.
    target.tvOther = null;
    target.tvTitle = null;
    target.sdvTradeMarkImage = null;
    target.tvViews = null;
    target.tvTradeMarkName = null;
    target.tvSfgysb = null;
    target.tvGjzcrq = null;
    target.tvYxqrq = null;
    target.tvTradeMarkPrice = null;
    target.tvFloorAmount = null;
    target.tvOfficialAmount = null;
    target.tvCoverAmount = null;
    target.tvRegistrationNumber = null;
    target.tvAnnouncementNumber = null;
    target.tvTradeMarkClassify = null;
    target.tvApplicationDate = null;
    target.tvRegistrationDate = null;
    target.tvFirstTrialAnnouncementDate = null;
    target.tvRegisterAnnouncementDate = null;
    target.tvEffectiveAge = null;
    target.tvTradeMarkType = null;
    target.tvProposer = null;
    target.tvAddress = null;
    target.tvOrganizationName = null;
    target.rvApplicationProcedure = null;
    target.tvAddCollection = null;
    target.tvCustomService = null;
    target.tvBuy = null;
    target.tvMessageCount = null;
    target.llBottomLayout = null;
    target.rlMessage = null;
    target.ivStatusName = null;
    target.llNewpricemodel = null;
    target.ivEnterpriseCancel = null;
    target.rvService = null;
  }
}
