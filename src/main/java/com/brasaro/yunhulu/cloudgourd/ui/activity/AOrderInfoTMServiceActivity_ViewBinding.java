/*
 * Binds the five trade mark service fields to their views after the base binding has set the
 * inherited ones, and clears them again on unbind. Each lookup fails with an exception naming the
 * field when its id is absent or the view is of the wrong type.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoTMServiceActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
    /**
     * Set while bound and nulled by unbind, so a repeated unbind is caught.
     */
    private AOrderInfoTMServiceActivity target;

    @UiThread
    public AOrderInfoTMServiceActivity_ViewBinding(AOrderInfoTMServiceActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoTMServiceActivity_ViewBinding(AOrderInfoTMServiceActivity target, View source) {
        // Inherited views are bound first, then this screen's fields.
        super(target, source);

        this.target = target;

        target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
        target.tvTradeMarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_number, "field 'tvTradeMarkNumber'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoTMServiceActivity target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTradeMarkName = null;
        target.tvTradeMarkNumber = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;

        // Inherited fields are cleared after this class's own.
        super.unbind();
    }
}
