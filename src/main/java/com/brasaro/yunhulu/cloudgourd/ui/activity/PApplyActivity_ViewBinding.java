/*
 * Connects PApplyActivity to its layout. Each bound field is looked up in the source view and
 * assigned into the activity, and each of the six clickable views gets a listener that forwards to
 * onViewClicked. The clickable views are kept in private fields so unbind can detach their
 * listeners. Unbind then clears every reference before the base binding unbinds. The constructors
 * run on the UI thread once the layout exists, and unbind may run only once.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.ui.activity.base.BaseBusActivity_ViewBinding;

public class PApplyActivity_ViewBinding extends BaseBusActivity_ViewBinding {
    /**
     * Set only between construction and unbind; null marks a binding that has already been
     * released.
     */
    private PApplyActivity target;

    /**
     * Listener-bearing views are kept here because some of them, such as the back button, have no
     * field in the activity.
     */
    private View rlTypeSelectedView;
    private View rlSetMealView;
    private View rlOfficerReductionView;
    private View aibSpecialBackView;
    private View tvOfficerReductionButtonView;
    private View tvJsjdsView;

    @UiThread
    public PApplyActivity_ViewBinding(PApplyActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PApplyActivity_ViewBinding(final PApplyActivity target, View source) {
        // The base class binds its own views first, so its fields are ready before the ones below.
        super(target, source);

        this.target = target;

        target.tvTypeSelect = Utils.findRequiredViewAsType(source, R.id.tv_type_select, "field 'tvTypeSelect'", TextView.class);
        // One lookup serves both the field and the click listener. castView then checks that the
        // view is a RelativeLayout and fails with the given description otherwise.
        View view = Utils.findRequiredView(source, R.id.rl_type_selected, "field 'rlTypeSelected' and method 'onViewClicked'");
        target.rlTypeSelected = Utils.castView(view, R.id.rl_type_selected, "field 'rlTypeSelected'", RelativeLayout.class);
        rlTypeSelectedView = view;
        // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSetMeal = Utils.findRequiredViewAsType(source, R.id.tv_set_meal, "field 'tvSetMeal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_set_meal, "field 'rlSetMeal' and method 'onViewClicked'");
        target.rlSetMeal = Utils.castView(view, R.id.rl_set_meal, "field 'rlSetMeal'", RelativeLayout.class);
        rlSetMealView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSelectOfficerReduction = Utils.findRequiredViewAsType(source, R.id.tv_select_officer_reduction, "field 'tvSelectOfficerReduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_officer_reduction, "field 'rlOfficerReduction' and method 'onViewClicked'");
        target.rlOfficerReduction = Utils.castView(view, R.id.rl_officer_reduction, "field 'rlOfficerReduction'", RelativeLayout.class);
        rlOfficerReductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPatentName = Utils.findRequiredViewAsType(source, R.id.et_patent_name, "field 'etPatentName'", EditText.class);
        target.etApplier = Utils.findRequiredViewAsType(source, R.id.et_applier, "field 'etApplier'", EditText.class);
        // These last three ids have no field in the activity, so they are looked up only to attach
        // the listener. The view variable is reused for each one.
        view = Utils.findRequiredView(source, R.id.aib_special_back, "method 'onViewClicked'");
        aibSpecialBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_officer_reduction_button, "method 'onViewClicked'");
        tvOfficerReductionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jsjds, "method 'onViewClicked'");
        tvJsjdsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PApplyActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTypeSelect = null;
        target.rlTypeSelected = null;
        target.tvSetMeal = null;
        target.rlSetMeal = null;
        target.tvSelectOfficerReduction = null;
        target.rlOfficerReduction = null;
        target.etPatentName = null;
        target.etApplier = null;

        // Each listener captures the final target, so removing the listeners keeps the views from
        // holding on to the activity.
        rlTypeSelectedView.setOnClickListener(null);
        rlTypeSelectedView = null;
        rlSetMealView.setOnClickListener(null);
        rlSetMealView = null;
        rlOfficerReductionView.setOnClickListener(null);
        rlOfficerReductionView = null;
        aibSpecialBackView.setOnClickListener(null);
        aibSpecialBackView = null;
        tvOfficerReductionButtonView.setOnClickListener(null);
        tvOfficerReductionButtonView = null;
        tvJsjdsView.setOnClickListener(null);
        tvJsjdsView = null;

        // Base bindings are released last, mirroring the constructor, where they were made first.
        super.unbind();
    }
}
