/*
 * Connects the trade mark registration screen's fields to views in its layout and releases them
 * again. The base binding class binds the inherited views first; then each field here is looked up
 * by id and checked against its type, so a missing or mismatched view fails at once with an
 * exception naming the field. unbind reverses this by clearing the fields and then letting the
 * base class clear its own.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoTMRegisterActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
    /**
     * Holds the activity while bound and becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private AOrderInfoTMRegisterActivity target;

    @UiThread
    public AOrderInfoTMRegisterActivity_ViewBinding(AOrderInfoTMRegisterActivity target) {
        // With no explicit root, lookups search the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoTMRegisterActivity_ViewBinding(AOrderInfoTMRegisterActivity target, View source) {
        // Base fields are bound before this class's own fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the requested class, and the quoted text names the field in that message.
        target.tvTradeMarkName = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_name, "field 'tvTradeMarkName'", TextView.class);
        target.tvTradeMarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_mark_number, "field 'tvTradeMarkNumber'", TextView.class);
        target.tvSetMealSelected = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSetMealSelected'", TextView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llTMName = Utils.findRequiredViewAsType(source, R.id.ll_tm_name, "field 'llTMName'", LinearLayout.class);
        target.llTMNumber = Utils.findRequiredViewAsType(source, R.id.ll_tm_number, "field 'llTMNumber'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AOrderInfoTMRegisterActivity target = this.target;
        // A second call throws rather than doing nothing, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity stop holding its views after teardown.
        target.tvTradeMarkName = null;
        target.tvTradeMarkNumber = null;
        target.tvSetMealSelected = null;
        target.tvClassify = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.llTMName = null;
        target.llTMNumber = null;

        // Inherited fields are cleared last, by the base class.
        super.unbind();
    }
}
