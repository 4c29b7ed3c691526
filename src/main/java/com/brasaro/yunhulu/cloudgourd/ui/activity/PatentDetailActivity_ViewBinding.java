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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for PatentDetailActivity. Its constructor fills 27 view fields of the
 * activity from one root view, and unbind() releases them all.
 */
public class PatentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); it becomes null there, which marks the binding as
   * spent.
   */
  private PatentDetailActivity target;

  /**
   * Convenience entry that uses the decor view as the root, so it is only valid after the
   * activity's layout has been set.
   */
  @UiThread
  public PatentDetailActivity_ViewBinding(PatentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If the root lacks any of the 27 ids, or a view has the wrong
   * class, the constructor throws and no later field is assigned.
   */
  @UiThread
  public PatentDetailActivity_ViewBinding(PatentDetailActivity target, View source) {
    this.target = target;

    // The view under each id is cast to the given class after a type check. The quoted field name
    // appears in the error if that check or the id lookup fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAddToMine = Utils.findRequiredViewAsType(source, R.id.tv_add_to_mine, "field 'tvAddToMine'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvInventionTitle = Utils.findRequiredViewAsType(source, R.id.tv_invention_title, "field 'tvInventionTitle'", TextView.class);
    target.tvApplicationNumber = Utils.findRequiredViewAsType(source, R.id.tv_application_number, "field 'tvApplicationNumber'", TextView.class);
    target.tvApplicationDate = Utils.findRequiredViewAsType(source, R.id.tv_application_date, "field 'tvApplicationDate'", TextView.class);
    target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
    target.tvInventor = Utils.findRequiredViewAsType(source, R.id.tv_inventor, "field 'tvInventor'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcement_number, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.tv_announcement_date, "field 'tvAnnouncementDate'", TextView.class);
    // rv_annual_fee must hold a support-library RecyclerView, and tv_claim a TextView.
    target.rvAnnualFee = Utils.findRequiredViewAsType(source, R.id.rv_annual_fee, "field 'rvAnnualFee'", RecyclerView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // ll_info must be a LinearLayout, and iv_open an ImageView.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    // rl_message must be a RelativeLayout, and tv_message_count a TextView.
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvAnnualFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_annual_fee_info, "field 'tvAnnualFeeInfo'", TextView.class);
    target.tvReduction = Utils.findRequiredViewAsType(source, R.id.tv_reduction, "field 'tvReduction'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvOnSale = Utils.findRequiredViewAsType(source, R.id.tv_on_sale, "field 'tvOnSale'", TextView.class);
  }

  /**
   * Clears the binding once. Views must not be read through these fields afterwards, because each
   * one is set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatentDetailActivity target = this.target;
    // target is already null after a first unbind, so a repeated call ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 27 fields the constructor assigned, so the activity keeps no reference to the
    // detached view tree.
    target.ivBack = null;
    target.tvAddToMine = null;
    target.tvBuy = null;
    target.llBottomLayout = null;
    target.ivIcon = null;
    target.tvInventionTitle = null;
    target.tvApplicationNumber = null;
    target.tvApplicationDate = null;
    target.tvProposer = null;
    target.tvInventor = null;
    target.tvAgent = null;
    target.tvAnnouncementNumber = null;
    target.tvAnnouncementDate = null;
    target.rvAnnualFee = null;
    target.tvClaim = null;
    target.tvInfo = null;
    target.tvOpen = null;
    target.tvStatus = null;
    target.llInfo = null;
    target.ivOpen = null;
    target.rlMessage = null;
    target.tvMessageCount = null;
    target.tvSale = null;
    target.tvAnnualFeeInfo = null;
    target.tvReduction = null;
    target.tvSell = null;
    target.tvOnSale = null;
  }
}
