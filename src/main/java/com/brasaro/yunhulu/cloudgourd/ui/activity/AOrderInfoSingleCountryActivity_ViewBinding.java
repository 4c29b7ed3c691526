/*
 * Connects AOrderInfoSingleCountryActivity's fee, date, channel, country and category TextViews to
 * their layout ids. The base binding runs first for the shared views. Each of this page's views is
 * then looked up in the source view and stored in the activity's field. unbind clears the fields
 * in reverse, its own before the base class's, and may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoSingleCountryActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
    private AOrderInfoSingleCountryActivity target;

    @UiThread
    public AOrderInfoSingleCountryActivity_ViewBinding(AOrderInfoSingleCountryActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoSingleCountryActivity_ViewBinding(AOrderInfoSingleCountryActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
        // source view or is not a TextView.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvFirstFee = Utils.findRequiredViewAsType(source, R.id.tv_first_fee, "field 'tvFirstFee'", TextView.class);
        target.tvAddFee = Utils.findRequiredViewAsType(source, R.id.tv_add_fee, "field 'tvAddFee'", TextView.class);
        target.tvSingleCountryFee = Utils.findRequiredViewAsType(source, R.id.tv_single_country_fee, "field 'tvSingleCountryFee'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoSingleCountryActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderNumber = null;
        target.tvFirstFee = null;
        target.tvAddFee = null;
        target.tvSingleCountryFee = null;
        target.tvOrderDate = null;
        target.tvPayChannel = null;
        target.tvSelectedCountry = null;
        target.tvInternationalClassify = null;

        // This page's fields are cleared before the base binding clears the shared ones.
        super.unbind();
    }
}
