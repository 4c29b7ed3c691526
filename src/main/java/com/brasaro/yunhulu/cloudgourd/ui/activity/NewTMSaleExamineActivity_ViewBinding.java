/*
 * Wires the four views of NewTMSaleExamineActivity into its fields by id and clears them on
 * unbind. Each constructor looks the views up in a root view and assigns them straight into the
 * activity's fields. unbind nulls those fields and may run only once per binding.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class NewTMSaleExamineActivity_ViewBinding implements Unbinder {
    private NewTMSaleExamineActivity target;

    @UiThread
    public NewTMSaleExamineActivity_ViewBinding(NewTMSaleExamineActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewTMSaleExamineActivity_ViewBinding(NewTMSaleExamineActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or has the wrong type; the quoted field name appears in that
        // error.
        target.sdvRegistrationCertificate = Utils.findRequiredViewAsType(source, R.id.sdv_registration_certificate, "field 'sdvRegistrationCertificate'", ImageView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.etExpectPrice = Utils.findRequiredViewAsType(source, R.id.et_expect_price, "field 'etExpectPrice'", EditText.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewTMSaleExamineActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any repeat call.
        this.target = null;

        target.sdvRegistrationCertificate = null;
        target.tvRemind = null;
        target.etExpectPrice = null;
        target.tvSubmit = null;
    }
}
