/*
 * Binds seven views of ReleaseSuccessActivity's layout into its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set. A missing or wrongly typed view makes its lookup throw, naming the quoted
 * field. unbind may run once, and a second call throws because the stored target is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class ReleaseSuccessActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
     */
    private ReleaseSuccessActivity target;

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseSuccessActivity_ViewBinding(ReleaseSuccessActivity target, View source) {
        this.target = target;

        // Each lookup is independent of the others, so their order has no effect on the result.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
        target.tvGoOn = Utils.findRequiredViewAsType(source, R.id.tv_go_on, "field 'tvGoOn'", TextView.class);
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        // Nulling the fields drops the activity's hold on its views once it no longer needs them.
        target.tvTitle = null;
        target.ivBack = null;
        target.tvMessageCount = null;
        target.tvView = null;
        target.tvGoOn = null;
        target.llButtonLayout = null;
        target.tvContent = null;
    }
}
