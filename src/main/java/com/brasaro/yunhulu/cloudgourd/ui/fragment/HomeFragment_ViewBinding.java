/*
 * Wires HomeFragment to views found under a given root view. The constructor looks each id up in
 * source and stores the banner, the three ChoiceHomeSelectedText tabs and the three RecyclerViews
 * into the fragment's fields. It also attaches one debounced click listener to each clickable
 * view, and every listener calls the fragment's single onViewClicked with the clicked view. The
 * ten clickable views are also kept in this object's own fields, because unbind needs them to
 * detach the listeners after the fragment's fields are cleared. The constructor must run before
 * the fragment touches any bound field, and unbind may run only once per instance.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceHomeSelectedText;
import com.brasaro.yunhulu.cloudgourd.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, and that null is also the sign that the
     * bindings were already cleared.
     */
    private HomeFragment target;

    /**
     * Clickable views held only so unbind can remove their listeners. Seven of them, from
     * tvTitleSearchView on, have no matching field in the fragment.
     */
    private View tvTradeMarkView;
    private View tvCopyrightView;
    private View tvPatentView;
    private View tvTitleSearchView;
    private View tvTmRegisterView;
    private View tvSbsjView;
    private View tvFmsyzlView;
    private View tvWgsjzlView;
    private View tvEnterMallView;
    private View tvQueryView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source. A layout without banner_homepage_title therefore fails here rather
        // than later on a null field.
        target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_homepage_title, "field 'mBannerTitle'", Banner.class);
        View view;
        // The description names both the field and the method, so a missing view reports both
        // uses. castView then checks that the found view is a ChoiceHomeSelectedText.
        view = Utils.findRequiredView(source, R.id.tv_trade_mark, "field 'tvTradeMark' and method 'onViewClicked'");
        target.tvTradeMark = Utils.castView(view, R.id.tv_trade_mark,"field 'tvTradeMark'", ChoiceHomeSelectedText.class);
        tvTradeMarkView = view;
        // Every listener forwards to the same onViewClicked, so the fragment must tell the views
        // apart by id. DebouncingOnClickListener swallows further clicks that arrive before its
        // reset runs, so a double tap is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copyright, "field 'tvCopyright' and method 'onViewClicked'");
        target.tvCopyright = Utils.castView(view, R.id.tv_copyright,"field 'tvCopyright'", ChoiceHomeSelectedText.class);
        tvCopyrightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patent, "field 'tvPatent' and method 'onViewClicked'");
        target.tvPatent = Utils.castView(view, R.id.tv_patent,"field 'tvPatent'", ChoiceHomeSelectedText.class);
        tvPatentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        target.rvTm = Utils.findRequiredViewAsType(source, R.id.rv_tm, "field 'rvTm'", RecyclerView.class);
        target.rvTradeMark = Utils.findRequiredViewAsType(source, R.id.rv_trade_mark, "field 'rvTradeMark'", RecyclerView.class);
        target.rvAdviser = Utils.findRequiredViewAsType(source, R.id.rv_adviser, "field 'rvAdviser'", RecyclerView.class);
        // From here on the views are needed only for their clicks, so they are found but not cast
        // or stored in the fragment.
        view = Utils.findRequiredView(source, R.id.tv_title_search, "method 'onViewClicked'");
        tvTitleSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tm_register, "method 'onViewClicked'");
        tvTmRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sbsj, "method 'onViewClicked'");
        tvSbsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fmsyzl, "method 'onViewClicked'");
        tvFmsyzlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wgsjzl, "method 'onViewClicked'");
        tvWgsjzlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter_mall, "method 'onViewClicked'");
        tvEnterMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        tvQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickView) {
                target.onViewClicked(doClickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before nulling the field, so a second unbind sees null and
        // throws instead of clearing the fields twice.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBannerTitle = null;
        target.tvTradeMark = null;
        target.tvCopyright = null;
        target.tvPatent = null;
        target.rvTm = null;
        target.rvTradeMark = null;
        target.rvAdviser = null;

        // The listeners are anonymous classes that capture target. Removing them stops a view that
        // outlives this binding from holding on to the fragment.
        tvTradeMarkView.setOnClickListener(null);
        tvTradeMarkView = null;
        tvCopyrightView.setOnClickListener(null);
        tvCopyrightView = null;
        tvPatentView.setOnClickListener(null);
        tvPatentView = null;
        tvTitleSearchView.setOnClickListener(null);
        tvTitleSearchView = null;
        tvTmRegisterView.setOnClickListener(null);
        tvTmRegisterView = null;
        tvSbsjView.setOnClickListener(null);
        tvSbsjView = null;
        tvFmsyzlView.setOnClickListener(null);
        tvFmsyzlView = null;
        tvWgsjzlView.setOnClickListener(null);
        tvWgsjzlView = null;
        tvEnterMallView.setOnClickListener(null);
        tvEnterMallView = null;
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
    }
}
