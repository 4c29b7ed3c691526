/*
 * Wires the views of a VIP authentication screen onto an activity's fields and later releases
 * them. The constructor looks up each view by resource id inside a source view and stores it on
 * the target. unbind clears those same fields and drops the target reference, so it succeeds only
 * once per binding.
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

public class VIPAuthActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind and null afterwards, which is how unbind detects a
     * second call.
     */
    private VIPAuthActivity target;

    @UiThread
    public VIPAuthActivity_ViewBinding(VIPAuthActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VIPAuthActivity_ViewBinding(VIPAuthActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, and the quoted
        // field name goes into that error. A layout change therefore fails at bind time rather
        // than as a later null on the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sdvHeadImage = Utils.findRequiredViewAsType(source, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
        target.tvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tvVipTitle'", TextView.class);
        // Only the view reference is bound here; no adapter or layout manager is attached.
        target.rvVipDescription = Utils.findRequiredViewAsType(source, R.id.rv_vip_description, "field 'rvVipDescription'", RecyclerView.class);
        target.rlPersonal = Utils.findRequiredViewAsType(source, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
        target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
        target.rlSenior = Utils.findRequiredViewAsType(source, R.id.rl_senior, "field 'rlSenior'", RelativeLayout.class);
        target.tvAuthExplainOne = Utils.findRequiredViewAsType(source, R.id.tv_auth_explain_one, "field 'tvAuthExplainOne'", TextView.class);
        target.tvAuthInvite = Utils.findRequiredViewAsType(source, R.id.tv_auth_invite, "field 'tvAuthInvite'", TextView.class);
        target.tvAuthExplainTwo = Utils.findRequiredViewAsType(source, R.id.tv_auth_explain_two, "field 'tvAuthExplainTwo'", TextView.class);
        target.tvAuthConditionWayContent = Utils.findRequiredViewAsType(source, R.id.tv_auth_condition_way_content, "field 'tvAuthConditionWayContent'", TextView.class);
        target.tvVipAuthTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_auth_title, "field 'tvVipAuthTitle'", TextView.class);
        target.tvAuthConditionContent = Utils.findRequiredViewAsType(source, R.id.tv_auth_condition_content, "field 'tvAuthConditionContent'", TextView.class);
        target.rlWarning = Utils.findRequiredViewAsType(source, R.id.rl_warning, "field 'rlWarning'", RelativeLayout.class);
        target.tvConditionOne = Utils.findRequiredViewAsType(source, R.id.tv_condition_one, "field 'tvConditionOne'", TextView.class);
        target.tvConditionTwo = Utils.findRequiredViewAsType(source, R.id.tv_condition_two, "field 'tvConditionTwo'", TextView.class);
        target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
        target.tvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
        target.tvAuthGuide = Utils.findRequiredViewAsType(source, R.id.tv_auth_guide, "field 'tvAuthGuide'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VIPAuthActivity target = this.target;
        // Reading the target into a local first lets the field be cleared before the views, and a
        // second unbind throws here instead of touching stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the view fields means any later call hits the guard above.
        this.target = null;

        // Every field bound in the constructor is nulled so the views can be collected even if the
        // activity object outlives its layout. A field added to the constructor needs a matching
        // line here.
        target.tvTitle = null;
        target.sdvHeadImage = null;
        target.tvName = null;
        target.ivVipTag = null;
        target.tvVipTitle = null;
        target.rvVipDescription = null;
        target.rlPersonal = null;
        target.rlCompany = null;
        target.rlSenior = null;
        target.tvAuthExplainOne = null;
        target.tvAuthInvite = null;
        target.tvAuthExplainTwo = null;
        target.tvAuthConditionWayContent = null;
        target.tvVipAuthTitle = null;
        target.tvAuthConditionContent = null;
        target.rlWarning = null;
        target.tvConditionOne = null;
        target.tvConditionTwo = null;
        target.tvCustomerService = null;
        target.tvVipStatus = null;
        target.tvAuthGuide = null;
    }
}
