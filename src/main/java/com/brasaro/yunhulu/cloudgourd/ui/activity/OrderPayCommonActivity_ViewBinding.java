/*
 * Binds the two text views of OrderPayCommonActivity on top of the base pay-activity bindings and
 * releases them again in unbind.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderPayActivity_ViewBinding;

/**
 * 订单支付（通用）
 *
 */
public class OrderPayCommonActivity_ViewBinding extends BaseOrderPayActivity_ViewBinding {
    private OrderPayCommonActivity target;

    @UiThread
    public OrderPayCommonActivity_ViewBinding(OrderPayCommonActivity target) {
        // With no root given, views are looked up from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayCommonActivity_ViewBinding(OrderPayCommonActivity target, View source) {
        // Base bindings are made first. findRequiredViewAsType fails if an id is missing from the
        // layout or belongs to a view of another type.
        super(target, source);

        this.target = target;

        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderPayCommonActivity target = this.target;
        // Because target is nulled before the fields are cleared, a second unbind call throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBusinessName = null;
        target.tvOrderDate = null;

        super.unbind();
    }
}
