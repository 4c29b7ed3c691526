/*
 * Connects thirteen views of MyDemandActivity's layout to its fields by resource id: the title,
 * the demand image, the demand list, three filter rows for classify, type and status, each with
 * its text, icon and container, and the empty-state layout. The lookups search the window's decor
 * view unless another root is passed. unbind clears the same thirteen fields once and throws if it
 * is called again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 我的需求ViewBinding
 */

public class MyDemandActivity_ViewBinding implements Unbinder {
    private MyDemandActivity target;

    @UiThread
    public MyDemandActivity_ViewBinding(MyDemandActivity target) {
        // Searching from the decor view finds ids anywhere in the window, which requires
        // setContentView to have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDemandActivity_ViewBinding(MyDemandActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted field name is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDemand = Utils.findRequiredViewAsType(source, R.id.iv_demand, "field 'ivDemand'", ImageView.class);
        target.irvDemand = Utils.findRequiredViewAsType(source, R.id.irv_demand, "field 'irvDemand'", IRecyclerView.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
        target.ivClassify = Utils.findRequiredViewAsType(source, R.id.iv_classify, "field 'ivClassify'", ImageView.class);
        target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        // Shown by the activity in place of the list when it has no entries.
        target.rlNullLayout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'rlNullLayout'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MyDemandActivity target = this.target;
        // Clearing target first turns a second unbind into an IllegalStateException rather than a
        // silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference keeps the fields from holding the view tree after teardown.
        target.tvTitle = null;
        target.ivDemand = null;
        target.irvDemand = null;
        target.tvClassify = null;
        target.ivClassify = null;
        target.rlClassify = null;
        target.tvType = null;
        target.ivType = null;
        target.rlType = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.rlStatus = null;
        target.rlNullLayout = null;

    }
}
