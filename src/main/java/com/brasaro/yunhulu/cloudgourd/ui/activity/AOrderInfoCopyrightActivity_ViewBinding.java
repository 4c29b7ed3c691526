package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoCopyrightActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {

    private AOrderInfoCopyrightActivity target;

    @UiThread
    public AOrderInfoCopyrightActivity_ViewBinding(AOrderInfoCopyrightActivity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoCopyrightActivity_ViewBinding(AOrderInfoCopyrightActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // TextView, so the layout must contain all eight ids.
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvApplicationName = Utils.findRequiredViewAsType(source, R.id.tv_application_name, "field 'tvApplicationName'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
        target.tvUrgentDesc = Utils.findRequiredViewAsType(source, R.id.tv_urgent_desc, "field 'tvUrgentDesc'", TextView.class);
        target.tvSeriesDesc = Utils.findRequiredViewAsType(source, R.id.tv_series_desc, "field 'tvSeriesDesc'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoCopyrightActivity target = this.target;
        // A binding can be released only once; a second unbind throws because target was already
        // nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvPayType = null;
        target.tvApplicationName = null;
        target.tvProductName = null;
        target.tvSetMealSelected = null;
        target.tvUrgentDesc = null;
        target.tvSeriesDesc = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;

        // The subclass fields are cleared first, then the base binding releases the shared ones.
        super.unbind();
    }
}
