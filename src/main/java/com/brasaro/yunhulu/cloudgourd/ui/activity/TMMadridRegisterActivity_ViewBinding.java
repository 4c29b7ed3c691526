/*
 * Connects TMMadridRegisterActivity's view fields to its layout and disconnects them again. The
 * constructors look up each view by id under a root view, by default the window's decor view, and
 * store it in the matching activity field. unbind clears every field and the held activity. Each
 * lookup is required, so a missing id or a wrong view type fails with an exception at binding
 * time.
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

import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceBackgroundText;
import com.brasaro.yunhulu.cloudgourd.R;

public class TMMadridRegisterActivity_ViewBinding implements Unbinder {

    private TMMadridRegisterActivity target;

    @UiThread
    public TMMadridRegisterActivity_ViewBinding(TMMadridRegisterActivity target) {
        // Uses the decor view as the root, so the content view must already be set; onCreate calls
        // setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TMMadridRegisterActivity_ViewBinding(TMMadridRegisterActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the id is absent or the view has
        // another type.
        target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
        target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        target.cbtType1 = Utils.findRequiredViewAsType(source, R.id.cbt_type1, "field 'cbtType1'", ChoiceBackgroundText.class);
        target.cbtType2 = Utils.findRequiredViewAsType(source, R.id.cbt_type2, "field 'cbtType2'", ChoiceBackgroundText.class);
        target.rlInternationalClassify = Utils.findRequiredViewAsType(source, R.id.rl_international_classify, "field 'rlInternationalClassify'", RelativeLayout.class);
        target.tvCustomService = Utils.findRequiredViewAsType(source, R.id.tv_custom_service, "field 'tvCustomService'", TextView.class);
        target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tvApplication'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvBasicRegister = Utils.findRequiredViewAsType(source, R.id.tv_basic_register, "field 'tvBasicRegister'", TextView.class);
        target.tvSupplementRegister = Utils.findRequiredViewAsType(source, R.id.tv_supplement_register, "field 'tvSupplementRegister'", TextView.class);
        target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tvExchangeRate'", TextView.class);
        target.tvAgencyFee = Utils.findRequiredViewAsType(source, R.id.tv_agency_fee, "field 'tvAgencyFee'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TMMadridRegisterActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null and must not be used.
        target.rvCountry = null;
        target.rlCountry = null;
        target.cbtType1 = null;
        target.cbtType2 = null;
        target.rlInternationalClassify = null;
        target.tvCustomService = null;
        target.tvApplication = null;
        target.tvRemind = null;
        target.tvBasicRegister = null;
        target.tvSupplementRegister = null;
        target.tvExchangeRate = null;
        target.tvAgencyFee = null;
        target.tvTotalPrice = null;
        target.tvInternationalClassify = null;
    }
}
