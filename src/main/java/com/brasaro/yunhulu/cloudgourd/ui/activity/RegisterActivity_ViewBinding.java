/*
 * Binds the views of RegisterActivity's layout into that activity's fields, and later releases
 * them. The one-argument constructor searches the activity's decor view, so the activity's content
 * view must already be set. The two-argument constructor searches any root view it is given.
 * unbind may run once per binding, and afterwards all nine view fields are null again.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.business.widget.alpha.AlphaTextView;
import com.brasaro.yunhulu.cloudgourd.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. It becomes null once unbind has run, which is how a second
     * unbind is detected.
     */
    private RegisterActivity target;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each lookup finds a view by id under source and casts it to the given class. A missing
        // id or a wrong type throws, and the quoted field name goes into that error message.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
        target.tvPswLogin = Utils.findRequiredViewAsType(source, R.id.tv_psw_login, "field 'tvPswLogin'", TextView.class);
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
        target.tvUserServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_service_agreement, "field 'tvUserServiceAgreement'", TextView.class);
        target.atvLoginCall = Utils.findRequiredViewAsType(source, R.id.atv_login_call, "field 'atvLoginCall'", AlphaTextView.class);
        target.atvOneKeyLogin = Utils.findRequiredViewAsType(source, R.id.atv_one_key_login, "field 'atvOneKeyLogin'", AlphaTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind reaches the exception
        // above instead of clearing the fields twice.
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so they can be
        // collected once the view tree is gone.
        target.etPhoneNumber = null;
        target.tvPswLogin = null;
        target.tvLogin = null;
        target.ivback = null;
        target.ivClose = null;
        target.cbCheck = null;
        target.tvUserServiceAgreement = null;
        target.atvLoginCall = null;
        target.atvOneKeyLogin = null;
    }
}
