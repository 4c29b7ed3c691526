/*
 * Connects a MsgCenterFragment to the views of an inflated layout by looking up each id in the
 * given root view and storing the result in the matching fragment field, and later drops those
 * references again. The constructor fills every field in one pass. unbind may run only once after
 * that: it clears the stored target first, so a second call finds it null and throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class MsgCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards, which is what marks the bindings as
   * already cleared.
   */
  private MsgCenterFragment target;

  /**
   * Each required lookup throws if the id is not found under source or the view is not of the
   * given class, and the quoted field name appears in that error. So a layout without any one of
   * these ids fails here, not later when the field is used.
   */
  @UiThread
  public MsgCenterFragment_ViewBinding(MsgCenterFragment target, View source) {
    this.target = target;

    target.tvToChat = Utils.findRequiredViewAsType(source, R.id.tv_to_chat, "field 'tvToChat'", TextView.class);
    target.rlSystemMessage = Utils.findRequiredViewAsType(source, R.id.rl_system_message, "field 'rlSystemMessage'", RelativeLayout.class);
    target.rlCustomerServiceMessage = Utils.findRequiredViewAsType(source, R.id.rl_customer_service_message, "field 'rlCustomerServiceMessage'", RelativeLayout.class);
    target.rlOrderSchedule = Utils.findRequiredViewAsType(source, R.id.rl_order_schedule, "field 'rlOrderSchedule'", RelativeLayout.class);
    target.tvOrderSchedule = Utils.findRequiredViewAsType(source, R.id.tv_order_schedule, "field 'tvOrderSchedule'", TextView.class);
    target.tvSystemMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_system_message_count, "field 'tvSystemMessageCount'", TextView.class);
    // The field name and the id differ here (tvSystemMessage and tv_system_message_content); the
    // binding goes by the id alone.
    target.tvSystemMessage = Utils.findRequiredViewAsType(source, R.id.tv_system_message_content, "field 'tvSystemMessage'", TextView.class);
    // Looked up without a class, so viewTitle is held as a plain View and no cast check is made.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.tvOrderMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_order_message_count, "field 'tvOrderMsgCount'", TextView.class);
    target.ivSystemDisturbing = Utils.findRequiredViewAsType(source, R.id.iv_system_disturbing, "field 'ivSystemDisturbing'", ImageView.class);
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.rlBgSystem = Utils.findRequiredViewAsType(source, R.id.rl_bg_system, "field 'rlBgSystem'", RelativeLayout.class);
    target.ivOrderScheduleDisturbing = Utils.findRequiredViewAsType(source, R.id.iv_order_schedule_disturbing, "field 'ivOrderScheduleDisturbing'", ImageView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.rlBgOrderSchedule = Utils.findRequiredViewAsType(source, R.id.rl_bg_order_schedule, "field 'rlBgOrderSchedule'", RelativeLayout.class);
    target.rvChats = Utils.findRequiredViewAsType(source, R.id.rv_chats, "field 'rvChats'", RecyclerView.class);
    target.rlRedPackage = Utils.findRequiredViewAsType(source, R.id.rl_red_package, "field 'rlRedPackage'", RelativeLayout.class);
    target.tvRedPackageCount = Utils.findRequiredViewAsType(source, R.id.tv_red_package_count, "field 'tvRedPackageCount'", TextView.class);
    target.tvRedPackageContent = Utils.findRequiredViewAsType(source, R.id.tv_red_package_content, "field 'tvRedPackageContent'", TextView.class);
    target.ivRedPackageTurn = Utils.findRequiredViewAsType(source, R.id.iv_red_package_turn, "field 'ivRedPackageTurn'", ImageView.class);
    target.rlBgRedPack = Utils.findRequiredViewAsType(source, R.id.rl_bg_red_pack, "field 'rlBgRedPack'", RelativeLayout.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is released, so the
    // guard above throws on every call after the first.
    MsgCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null lets the fragment stop holding the old view tree.
    target.tvToChat = null;
    target.rlSystemMessage = null;
    target.rlCustomerServiceMessage = null;
    target.rlOrderSchedule = null;
    target.tvOrderSchedule = null;
    target.tvSystemMessageCount = null;
    target.tvSystemMessage = null;
    target.viewTitle = null;
    target.tvOrderMsgCount = null;
    target.ivSystemDisturbing = null;
    target.tvSystem = null;
    target.rlBgSystem = null;
    target.ivOrderScheduleDisturbing = null;
    target.tvSchedule = null;
    target.rlBgOrderSchedule = null;
    target.rvChats = null;
    target.rlRedPackage = null;
    target.tvRedPackageCount = null;
    target.tvRedPackageContent = null;
    target.ivRedPackageTurn = null;
    target.rlBgRedPack = null;
    target.tvRedPack = null;
  }
}
