/*
 * Binds the unit service screen's name, remark, payment, order number and order time fields after
 * the base binding sets the inherited views. unbind clears them before the base clears its own. A
 * missing or mistyped view throws while binding, and the message names the field.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoUnitServiceActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
    /**
     * Non-null only while bound; unbind uses it to reject a second call.
     */
    private AOrderInfoUnitServiceActivity target;

    @UiThread
    public AOrderInfoUnitServiceActivity_ViewBinding(AOrderInfoUnitServiceActivity target) {
        // Lookups use the window's decor view as their root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoUnitServiceActivity_ViewBinding(AOrderInfoUnitServiceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoUnitServiceActivity target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tvName = null;
        target.tvRemark = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;

        super.unbind();
    }
}
