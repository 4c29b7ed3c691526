/*
 * Binds the purchase detail activity's view fields to views in its layout, and clears them again.
 * The one-argument constructor searches from the activity window's decor view, and the
 * two-argument one searches from any root it is given. Each lookup writes straight into a field of
 * the activity, so the views must already be inflated when either constructor runs. unbind() nulls
 * every field the constructor set and drops the binding's link to the activity. This class
 * attaches no click listeners, so it holds no views of its own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TMEntrustedPurchaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It becomes null after unbind(), which is how a second unbind is
     * detected.
     */
    private TMEntrustedPurchaseDetailActivity target;

    @UiThread
    public TMEntrustedPurchaseDetailActivity_ViewBinding(TMEntrustedPurchaseDetailActivity target) {
        // Searching from the decor view lets lookups reach every view in the window, not only
        // those under the content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMEntrustedPurchaseDetailActivity_ViewBinding(TMEntrustedPurchaseDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // is not of the given class, and the quoted text names the field in that message. The
        // fields are assigned in this order, so a failure partway through leaves the earlier
        // fields set and the later ones untouched.
        target.sdvTradeMarkImage = Utils.findRequiredViewAsType(source, R.id.sdv_trade_mark_image, "field 'sdvTradeMarkImage'", SimpleDraweeView.class);
        target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
        target.tvRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tvRegistrationNumber'", TextView.class);
        target.tvTradeMarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_price, "field 'tvTradeMarkPrice'", TextView.class);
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
        // Three RecyclerViews are bound here. Their adapters and layout managers are left to the
        // activity.
        target.rvApplicationProcedure = Utils.findRequiredViewAsType(source, R.id.rv_application_procedure, "field 'rvApplicationProcedure'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        target.tvViewCertificate = Utils.findRequiredViewAsType(source, R.id.tv_view_certificate, "field 'tvViewCertificate'", TextView.class);
        target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
        // The id rv_wxservice and the field rvWxService are spelled differently. The quoted text
        // names the field, so error messages show the field name.
        target.rvWxService = Utils.findRequiredViewAsType(source, R.id.rv_wxservice, "field 'rvWxService'", RecyclerView.class);
        target.tvGjzcrq = Utils.findRequiredViewAsType(source, R.id.tv_gjzcrq, "field 'tvGjzcrq'", TextView.class);
        target.tvYxqrq = Utils.findRequiredViewAsType(source, R.id.tv_yxqrq, "field 'tvYxqrq'", TextView.class);
        target.tvSfgysb = Utils.findRequiredViewAsType(source, R.id.tv_sfgysb, "field 'tvSfgysb'", TextView.class);
        // A second view with its own id and its own field, separate from
        // tvRegisterAnnouncementDate above.
        target.tvRegisterAnnouncementDate2 = Utils.findRequiredViewAsType(source, R.id.tv_register_announcement_date2, "field 'tvRegisterAnnouncementDate2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is copied into a local before the field is cleared, so the lines below can
        // still reach it.
        TMEntrustedPurchaseDetailActivity target = this.target;
        // A second call finds target already null and throws here, instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference lets the activity be collected even if this binding object stays
        // alive.
        this.target = null;

        // This block nulls the same 26 fields the constructor set. A field added to the
        // constructor must be added here as well, or the activity keeps a view from a released
        // layout.
        target.sdvTradeMarkImage = null;
        target.tvTradeMarkName = null;
        target.tvRegistrationNumber = null;
        target.tvTradeMarkPrice = null;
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
        target.tvTitle = null;
        target.rlMessage = null;
        target.tvViewCertificate = null;
        target.tvStatusName = null;
        target.tvMessageCount = null;
        target.rvService = null;
        target.rvWxService = null;
        target.tvGjzcrq = null;
        target.tvYxqrq = null;
        target.tvSfgysb = null;
        target.tvRegisterAnnouncementDate2 = null;
    }
}
