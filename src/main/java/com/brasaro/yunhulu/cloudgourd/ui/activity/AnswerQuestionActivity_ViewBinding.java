/*
 * Connects eleven view fields of AnswerQuestionActivity to the views with matching ids in a
 * layout, and later releases them. The constructor fills each field from the source tree and fails
 * on the first id that is missing or has a different view type. unbind nulls all of them and may
 * run only once. No listeners are attached here, because the activity registers its own in
 * initView.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
	private AnswerQuestionActivity target;

	@UiThread
	public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
		// Uses the window's decor view, so setContentView must have run before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target, View source) {
		this.target = target;

		// The quoted field names are used only in the exception message when a lookup fails.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
		target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
		target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		target.rlAnswerQuestion = Utils.findRequiredViewAsType(source, R.id.rl_answer_question, "field 'rlAnswerQuestion'", RelativeLayout.class);
		target.ivAnswerTag = Utils.findRequiredViewAsType(source, R.id.iv_answer_tag, "field 'ivAnswerTag'", ImageView.class);
		target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
		target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_answer_1, "field 'tvAnswer1'", TextView.class);
		target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_answer_2, "field 'tvAnswer2'", TextView.class);
		target.tvOtherRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_other_red_package, "field 'tvOtherRedPackage'", TextView.class);
		target.rlAnswerComplete = Utils.findRequiredViewAsType(source, R.id.rl_answer_complete, "field 'rlAnswerComplete'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AnswerQuestionActivity target = this.target;
		// A second unbind throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only the activity's references are cleared; the views themselves keep their state and
		// listeners.
		target.tvTitle = null;
		target.tvQuestion = null;
		target.rvQuestion = null;
		target.tvConfirm = null;
		target.rlAnswerQuestion = null;
		target.ivAnswerTag = null;
		target.ivAnswer = null;
		target.tvAnswer1 = null;
		target.tvAnswer2 = null;
		target.tvOtherRedPackage = null;
		target.rlAnswerComplete = null;
	}
}
