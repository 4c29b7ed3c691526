// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the agreement activity only from construction until unbind. A second unbind throws, so
 * each instance binds exactly once.
 */
public class UserServiceAgreementActivity_ViewBinding implements Unbinder {
  private UserServiceAgreementActivity target;

  @UiThread
  public UserServiceAgreementActivity_ViewBinding(UserServiceAgreementActivity target) {
    // Binds against the window's decor view. The activity's content must already be set, or the
    // required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceAgreementActivity_ViewBinding(UserServiceAgreementActivity target,
      View source) {
    this.target = target;

    // Throws if rl_privacy_policy is missing under source or is not a RelativeLayout. The quoted
    // text names the field in that failure message.
    target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserServiceAgreementActivity target = this.target;
    // The first unbind nulled target, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPrivacyPolicy = null;
  }
}
