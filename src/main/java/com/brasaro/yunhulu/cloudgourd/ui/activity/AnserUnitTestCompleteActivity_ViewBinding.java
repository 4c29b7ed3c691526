/*
 * Wires the result screen's views into an AnserUnitTestCompleteActivity and routes clicks on three
 * of them to its onViewClicked method, then undoes this in unbind. The two-argument constructor
 * looks up each required view in the source tree and stores five of them in the activity's fields.
 * It also keeps the three clickable views in its own fields so unbind can detach their listeners.
 * unbind may run only once, because it clears target first and throws if target is already null.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class AnserUnitTestCompleteActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being filled; unbind sets it to null, and that null is what marks the binding as
	 * already cleared.
	 */
	private AnserUnitTestCompleteActivity target;

	/**
	 * Clickable views (aib_back, atv_anser_again, atv_back_home, in binding order), held only so
	 * unbind can remove their listeners.
	 */
	private View view2131689619;
	private View view2131689769;
	private View view2131689770;

	@UiThread
	public AnserUnitTestCompleteActivity_ViewBinding(AnserUnitTestCompleteActivity target) {
		// Binds against the window's decor view, so the activity's content view must already be
		// set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AnserUnitTestCompleteActivity_ViewBinding(final AnserUnitTestCompleteActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws with the quoted description when the id is absent, so a layout
		// without aib_back fails here instead of leaving a null field.
		view = Utils.findRequiredView(source, R.id.aib_back, "field 'aibBack' and method 'onViewClicked'");
		target.aibBack = Utils.castView(view, R.id.aib_back, "field 'aibBack'", AlphaImageButton.class);
		view2131689619 = view;
		// DebouncingOnClickListener ignores a click that arrives while an earlier one is still
		// being handled, so a quick double tap reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
		target.ivScoreLevel = Utils.findRequiredViewAsType(source, R.id.iv_score_level, "field 'ivScoreLevel'", ImageView.class);
		target.rvAnsers = Utils.findRequiredViewAsType(source, R.id.rv_ansers, "field 'rvAnsers'", RecyclerView.class);
		// The retry and back-home views have no field in the activity; they are found only to
		// attach listeners, and all three listeners call the same onViewClicked with the clicked
		// view.
		view = Utils.findRequiredView(source, R.id.atv_anser_again, "method 'onViewClicked'");
		view2131689769 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.atv_back_home, "method 'onViewClicked'");
		view2131689770 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AnserUnitTestCompleteActivity target = this.target;
		// A second call throws IllegalStateException instead of touching the views again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.aibBack = null;
		target.tvScore = null;
		target.tvUserTime = null;
		target.ivScoreLevel = null;
		target.rvAnsers = null;

		// Each listener is an anonymous class that holds the activity, so it is detached before
		// the view reference is dropped.
		view2131689619.setOnClickListener(null);
		view2131689619 = null;
		view2131689769.setOnClickListener(null);
		view2131689769 = null;
		view2131689770.setOnClickListener(null);
		view2131689770 = null;
	}
}
