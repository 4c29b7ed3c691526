// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds three views of SetSignaturePasswordActivity by id into its fields and clears them again on
 * unbind. No click listeners are registered here.
 */
public class SetSignaturePasswordActivity_ViewBinding implements Unbinder {
  private SetSignaturePasswordActivity target;

  @UiThread
  public SetSignaturePasswordActivity_ViewBinding(SetSignaturePasswordActivity target) {
    // Searches from the window's decor view, so every id must be present in the activity's current
    // content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSignaturePasswordActivity_ViewBinding(SetSignaturePasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    target.etConfirmPassWord = Utils.findRequiredViewAsType(source, R.id.et_confirm_pass_word, "field 'etConfirmPassWord'", EditText.class);
    target.tvSetSignaturePwd = Utils.findRequiredViewAsType(source, R.id.tv_set_signature_pwd, "field 'tvSetSignaturePwd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSignaturePasswordActivity target = this.target;
    // A second unbind fails loudly here. Setting target to null right after this check is what
    // makes any later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassWord = null;
    target.etConfirmPassWord = null;
    target.tvSetSignaturePwd = null;
  }
}
