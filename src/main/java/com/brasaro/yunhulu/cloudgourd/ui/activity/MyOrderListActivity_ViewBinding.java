/*
 * Connects six views of MyOrderListActivity's layout to its fields by resource id: a text and a
 * container for the business-type filter, a text and a container for the order-status filter, the
 * results list, and the refresh layout that wraps it. The lookups search the window's decor view
 * unless another root is passed. unbind nulls the same six fields once and throws on a repeated
 * call.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTypeText;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 我的订单ViewBinding
 */

public class MyOrderListActivity_ViewBinding implements Unbinder {
    private MyOrderListActivity target;

    @UiThread
    public MyOrderListActivity_ViewBinding(MyOrderListActivity target) {
        // Delegates to the two-argument constructor with the decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderListActivity_ViewBinding(MyOrderListActivity target, View source) {
        this.target = target;

        // The two filter labels are bound as ChoiceTypeText. A view with that id but a different
        // class makes findRequiredViewAsType throw, and the quoted field name appears in the
        // message.
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", ChoiceTypeText.class);
        target.rlBusinessType = Utils.findRequiredViewAsType(source, R.id.rl_business_type, "field 'rlBusinessType'", RelativeLayout.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", ChoiceTypeText.class);
        target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
        target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_results, "field 'rvResults'", RecyclerView.class);
        // The refresh layout is bound as SmartRefreshLayout, so the layout element must be of that
        // type or a subclass.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderListActivity target = this.target;
        // A null target shows the bindings were already cleared, which makes unbind usable only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the six fields bound in the constructor is nulled here, so the activity stops
        // referencing the views.
        target.tvBusinessType = null;
        target.rlBusinessType = null;
        target.tvOrderStatus = null;
        target.rlOrderStatus = null;
        target.rvResults = null;
        target.refreshLayout = null;

    }
}
