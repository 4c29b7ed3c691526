/*
 * Connects AOrderInfoTMDesignActivity's scene, pay type, order number, time and design-detail
 * TextViews to their layout ids. The constructor runs the base binding for the shared views, then
 * looks up each of this page's views in the source view and assigns it to the activity. unbind
 * nulls those fields, then lets the base binding clear its own, and throws if the binding was
 * already cleared.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseOrderInfoActivity_ViewBinding;

public class AOrderInfoTMDesignActivity_ViewBinding extends BaseOrderInfoActivity_ViewBinding {
    private AOrderInfoTMDesignActivity target;

    @UiThread
    public AOrderInfoTMDesignActivity_ViewBinding(AOrderInfoTMDesignActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AOrderInfoTMDesignActivity_ViewBinding(AOrderInfoTMDesignActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup requires the id to exist and be a TextView; otherwise it fails, naming the
        // quoted field.
        target.tvScene = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvScene'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvSelectedSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal_selected, "field 'tvSelectedSetMeal'", TextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        AOrderInfoTMDesignActivity target = this.target;
        // Clearing target right after this check means a repeated unbind throws instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScene = null;
        target.tvPayType = null;
        target.tvOrderNumber = null;
        target.tvOrderTime = null;
        target.tvSelectedSetMeal = null;
        target.tvCopyright = null;
        target.tvStyle = null;
        target.tvName = null;
        target.tvIndustry = null;
        target.tvRemark = null;

        // The base binding is released after this page's fields.
        super.unbind();
    }
}
