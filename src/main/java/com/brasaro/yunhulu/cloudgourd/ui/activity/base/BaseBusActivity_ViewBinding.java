/*
 * Fills each view field of BaseBusActivity by looking up its id under a source view and checking
 * its type, then clears them all on unbind. Construction binds once. Unbind may be called once,
 * after which the fields are null and a second call throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brasaro.yunhulu.business.widget.alpha.AlphaImageButton;
import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.widget.sticky.ui.StickyScrollView;

public class BaseBusActivity_ViewBinding implements Unbinder {
    private BaseBusActivity target;

    @UiThread
    public BaseBusActivity_ViewBinding(BaseBusActivity target) {
        // With no source given, views are looked up from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseBusActivity_ViewBinding(BaseBusActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type, so the layout must hold every one of these ids.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.aibBack = Utils.findRequiredViewAsType(source, R.id.aib_back, "field 'aibBack'", AlphaImageButton.class);
        target.aibBannerBack = Utils.findRequiredViewAsType(source, R.id.aib_banner_back, "field 'aibBannerBack'", AlphaImageButton.class);
        target.rlBaseTitle = Utils.findRequiredViewAsType(source, R.id.rl_base_title, "field 'rlBaseTitle'", RelativeLayout.class);
        target.tvMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_middle_title, "field 'tvMiddleTitle'", TextView.class);
        target.ssvScrollView = Utils.findRequiredViewAsType(source, R.id.ssv_scroll_view, "field 'ssvScrollView'", StickyScrollView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tv_bus_name, "field 'tvBusName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOfficeFee = Utils.findRequiredViewAsType(source, R.id.tv_office_fee, "field 'tvOfficeFee'", TextView.class);
        target.ctlTabLayout = Utils.findRequiredViewAsType(source, R.id.ctl_tab_layout, "field 'ctlTabLayout'", CommonTabLayout.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.atvRequest = Utils.findRequiredViewAsType(source, R.id.atv_request, "field 'atvRequest'", AlphaTextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    /**
     * Subclass bindings that override this must call it, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        BaseBusActivity target = this.target;
        // A null target means unbind already ran; clearing target on the next line is what makes a
        // second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so any use of them after unbind fails, including subclass use
        // of tvPrice and tvTip.
        target.rlRoot = null;
        target.aibBack = null;
        target.aibBannerBack = null;
        target.rlBaseTitle = null;
        target.tvMiddleTitle = null;
        target.ssvScrollView = null;
        target.llTopLayout = null;
        target.tvBusName = null;
        target.tvPrice = null;
        target.tvOfficeFee = null;
        target.ctlTabLayout = null;
        target.rlBanner = null;
        target.ivBanner = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.atvRequest = null;
        target.tvTip = null;
    }
}
