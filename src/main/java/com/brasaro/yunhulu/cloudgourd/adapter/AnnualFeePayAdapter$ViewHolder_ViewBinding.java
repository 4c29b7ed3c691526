/*
 * Binds the eight view fields of an AnnualFeePayAdapter.ViewHolder to views found by id inside one
 * row view, using ButterKnife, and clears them on unbind. The constructor fills every field at
 * once, and unbind nulls the same fields and the held target so that the holder's views can be
 * released.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class AnnualFeePayAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value marks that the bindings were already
     * cleared.
     */
    private AnnualFeePayAdapter.ViewHolder target;

    @UiThread
    public AnnualFeePayAdapter$ViewHolder_ViewBinding(AnnualFeePayAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both the id and the expected widget class, and the quoted field name
        // is used in the error ButterKnife raises when a view is missing or has the wrong type.
        target.cbChoice = Utils.findRequiredViewAsType(source, R.id.cb_choice, "field 'cbChoice'", CheckBox.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvProposer = Utils.findRequiredViewAsType(source, R.id.tv_proposer, "field 'tvProposer'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.tvPaid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tvPaid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnualFeePayAdapter.ViewHolder target = this.target;
        // A second unbind fails loudly here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a later unbind call also hits
        // the check above.
        this.target = null;

        target.cbChoice = null;
        target.ivIcon = null;
        target.tvPrice = null;
        target.tvPatentName = null;
        target.tvDate = null;
        target.tvProposer = null;
        target.rlLayout = null;
        target.tvPaid = null;
    }
}
