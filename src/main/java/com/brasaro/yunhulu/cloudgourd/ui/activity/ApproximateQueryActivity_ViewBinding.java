/*
 * Looks up the back button, tab layout, pager and guide button of ApproximateQueryActivity by id
 * and stores each in the matching field; unbind clears those four fields. No listeners are set
 * here, because the activity attaches them in initView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.business.widget.viewPager.ScrollableViewPager;
import com.brasaro.yunhulu.cloudgourd.R;

public class ApproximateQueryActivity_ViewBinding implements Unbinder {
	private ApproximateQueryActivity target;

	@UiThread
	public ApproximateQueryActivity_ViewBinding(ApproximateQueryActivity target) {
		// Uses the window's decor view, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ApproximateQueryActivity_ViewBinding(ApproximateQueryActivity target, View source) {
		this.target = target;

		// Each lookup throws if its id is missing or the view has a different type, so a layout
		// change surfaces at bind time.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
		target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
		target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ScrollableViewPager.class);
		target.ivQueryGuide = Utils.findRequiredViewAsType(source, R.id.iv_query_guide, "field 'ivQueryGuide'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ApproximateQueryActivity target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.ctlTabLayout = null;
		target.vpContainer = null;
		target.ivQueryGuide = null;
	}
}
