/*
 * Assigns LearnFragment's five @BindView fields from the given root view and clears them in
 * unbind. Each lookup throws with the field's name if its id is missing or, for the typed ones, if
 * the view is of the wrong class. No listeners are set here, since LearnFragment attaches its own
 * clicks in initView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class LearnFragment_ViewBinding implements Unbinder {
    private LearnFragment target;

    @UiThread
    public LearnFragment_ViewBinding(LearnFragment target, View source) {
        this.target = target;

        target.stlTitle = Utils.findRequiredViewAsType(source, R.id.stl_title, "field 'stlTitle'", SlidingTabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        // viewTitle is typed as a plain View, so no cast check is needed.
        target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LearnFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.stlTitle = null;
        target.vpContainer = null;
        target.ivAccount = null;
        target.ivSearch = null;
        target.viewTitle = null;
    }
}
