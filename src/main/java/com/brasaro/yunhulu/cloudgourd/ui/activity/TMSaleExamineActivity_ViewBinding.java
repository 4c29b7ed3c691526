/*
 * Binds views of TMSaleExamineActivity's layout to its fields and wires click handling, following
 * ButterKnife's Unbinder contract. The constructor looks up each id under a root view and stores
 * the cast view in the activity's field. For eleven of them it also attaches a debouncing listener
 * that passes the clicked view to the activity's single onViewClicked method. Those eleven views
 * are kept in this object so that unbind can detach their listeners after it nulls all seventeen
 * activity fields. unbind may run only once per binding, and a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaButton;
import com.brasaro.yunhulu.cloudgourd.R;

public class TMSaleExamineActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private TMSaleExamineActivity target;

    /**
     * These hold the views that received click listeners, kept only so unbind can remove those
     * listeners; views bound without a listener are not stored here.
     */
    private View aliPayRowView;
    private View wxPayRowView;
    private View aliPayCheckView;
    private View wxPayCheckView;
    private View tipCloseView;
    private View imgView;
    private View submitView;
    private View paySubmitView;
    private View shareSubmitView;
    private View contractRowView;
    private View kftipCloseView;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window; the content view must already be set or the required lookups fail.
     */
    @UiThread
    public TMSaleExamineActivity_ViewBinding(TMSaleExamineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against the given root; every lookup is required, so a missing id stops binding with
     * an exception whose message carries the description string passed in.
     */
    @UiThread
    public TMSaleExamineActivity_ViewBinding(final TMSaleExamineActivity target, View source) {
        this.target = target;

        // A reused temporary that holds each found view before it is cast and stored.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_ali_pay, "field 'rlAliPay' and method 'onViewClicked'");
        // castView checks the found view against RelativeLayout and fails with an error naming the
        // field if the layout uses another type.
        target.rlAliPay = Utils.castView(view, R.id.rl_ali_pay, "field 'rlAliPay'", RelativeLayout.class);
        aliPayRowView = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a quick double tap does not run the handler twice.
        aliPayRowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along, and it is the only thing that distinguishes
                // the eleven click sources sharing this handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx_pay, "field 'rlWxPay' and method 'onViewClicked'");
        target.rlWxPay = Utils.castView(view, R.id.rl_wx_pay, "field 'rlWxPay'", RelativeLayout.class);
        wxPayRowView = view;
        wxPayRowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_ali_pay, "field 'cbAliPay' and method 'onViewClicked'");
        target.cbAliPay = Utils.castView(view, R.id.cb_ali_pay, "field 'cbAliPay'", CheckBox.class);
        aliPayCheckView = view;
        aliPayCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_wx_pay, "field 'cbWxPay' and method 'onViewClicked'");
        target.cbWxPay = Utils.castView(view, R.id.cb_wx_pay, "field 'cbWxPay'", CheckBox.class);
        wxPayCheckView = view;
        wxPayCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlTip is bound as a field only; findRequiredViewAsType does the required lookup and the
        // cast in one step, and no listener or stored view is needed.
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_tip_close, "field 'ivTipClose' and method 'onViewClicked'");
        target.ivTipClose = Utils.castView(view, R.id.iv_tip_close, "field 'ivTipClose'", ImageView.class);
        tipCloseView = view;
        tipCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        imgView = view;
        imgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views are looked up and cast for the activity but get no listener, so unbind
        // only nulls their fields.
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.rvExpectPrice = Utils.findRequiredViewAsType(source, R.id.rv_expect_price, "field 'rvExpectPrice'", RecyclerView.class);
        target.tvRegisterCert = Utils.findRequiredViewAsType(source, R.id.tv_register_cert, "field 'tvRegisterCert'", TextView.class);
        target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ab_submit, "field 'abSubmit' and method 'onViewClicked'");
        target.abSubmit = Utils.castView(view, R.id.ab_submit, "field 'abSubmit'", AlphaButton.class);
        submitView = view;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_submit, "field 'tvPaySubmit' and method 'onViewClicked'");
        target.tvPaySubmit = Utils.castView(view, R.id.tv_pay_submit, "field 'tvPaySubmit'", TextView.class);
        paySubmitView = view;
        paySubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_submit, "field 'tvShareSubmit' and method 'onViewClicked'");
        target.tvShareSubmit = Utils.castView(view, R.id.tv_share_submit, "field 'tvShareSubmit'", TextView.class);
        shareSubmitView = view;
        shareSubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'tvShareCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_line_contract, "field 'rlLineContract' and method 'onViewClicked'");
        target.rlLineContract = Utils.castView(view, R.id.rl_line_contract, "field 'rlLineContract'", RelativeLayout.class);
        contractRowView = view;
        contractRowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlKftip = Utils.findRequiredViewAsType(source, R.id.rl_kftip, "field 'rlKftip'", RelativeLayout.class);
        // tv_kftip_close gets a listener but no activity field, which is why its description names
        // only the method; the view is held in kftipCloseView alone.
        view = Utils.findRequiredView(source, R.id.tv_kftip_close, "method 'onViewClicked'");
        kftipCloseView = view;
        kftipCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before any clearing, so a second
        // call hits the null check and throws instead of running again.
        TMSaleExamineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The activity holds no view references once these fields are nulled.
        target.rlAliPay = null;
        target.rlWxPay = null;
        target.cbAliPay = null;
        target.cbWxPay = null;
        target.rlTip = null;
        target.ivTipClose = null;
        target.ivImg = null;
        target.tvRemind = null;
        target.rvExpectPrice = null;
        target.tvRegisterCert = null;
        target.tvSigned = null;
        target.abSubmit = null;
        target.tvPaySubmit = null;
        target.tvShareSubmit = null;
        target.tvShareCount = null;
        target.rlLineContract = null;
        target.rlKftip = null;

        // Each listener is removed before its field is nulled; the anonymous listeners capture the
        // activity, so leaving one attached would keep the activity reachable through the view.
        aliPayRowView.setOnClickListener(null);
        aliPayRowView = null;
        wxPayRowView.setOnClickListener(null);
        wxPayRowView = null;
        aliPayCheckView.setOnClickListener(null);
        aliPayCheckView = null;
        wxPayCheckView.setOnClickListener(null);
        wxPayCheckView = null;
        tipCloseView.setOnClickListener(null);
        tipCloseView = null;
        imgView.setOnClickListener(null);
        imgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        paySubmitView.setOnClickListener(null);
        paySubmitView = null;
        shareSubmitView.setOnClickListener(null);
        shareSubmitView = null;
        contractRowView.setOnClickListener(null);
        contractRowView = null;
        kftipCloseView.setOnClickListener(null);
        kftipCloseView = null;
    }
}
