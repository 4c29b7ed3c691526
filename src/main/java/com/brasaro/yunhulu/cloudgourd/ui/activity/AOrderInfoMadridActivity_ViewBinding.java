/*
 * Binds the nine Madrid-specific TextViews of AOrderInfoMadridActivity to their layout ids, on top
 * of the views bound by BaseOrderInfoActivity_ViewBinding. unbind nulls them again before the base
 * class releases its own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoMadridActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {

    private AOrderInfoMadridActivity target;

    @UiThread
    public AOrderInfoMadridActivity_ViewBinding(AOrderInfoMadridActivity target) {
        // The activity form delegates to the two-argument constructor, using the window decor view
        // as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoMadridActivity_ViewBinding(AOrderInfoMadridActivity target, View source) {
        // The superclass binds the shared order views first, so the shared and specific ids must
        // both exist under source.
        super(target, source);
        this.target = target;

        // Each lookup throws at bind time if the id is missing or is not a TextView, so the Madrid
        // layout must contain all nine ids.
        target.tvDrawingType = Utils.findRequiredViewAsType(source, R.id.tv_drawing_type, "field 'tvDrawingType'", TextView.class);
        target.tvOfficeFee = Utils.findRequiredViewAsType(source, R.id.tv_office_fee, "field 'tvOfficeFee'", TextView.class);
        target.tvExchangeRate = Utils.findRequiredViewAsType(source, R.id.tv_exchange_rate, "field 'tvExchangeRate'", TextView.class);
        target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_pay_channel, "field 'tvPayChannel'", TextView.class);
        target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
        target.tvInternationalClassify = Utils.findRequiredViewAsType(source, R.id.tv_international_classify, "field 'tvInternationalClassify'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoMadridActivity target = this.target;
        // The target is nulled on the first unbind, so calling unbind twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDrawingType = null;
        target.tvOfficeFee = null;
        target.tvExchangeRate = null;
        target.tvServiceFee = null;
        target.tvOrderDate = null;
        target.tvOrderNumber = null;
        target.tvPayChannel = null;
        target.tvSelectedCountry = null;
        target.tvInternationalClassify = null;

        // The base binding runs after these fields are cleared and releases the shared views.
        super.unbind();
    }
}
