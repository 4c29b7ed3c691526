// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the five TextView fields of QybActivity by id in the constructor and nulls the same
 * five on unbind; no lookup happens anywhere else.
 */
public class QybActivity_ViewBinding implements Unbinder {
  private QybActivity target;

  /**
   * Uses the window decor view as the search root, which only holds the activity's content after
   * setContentView.
   */
  @UiThread
  public QybActivity_ViewBinding(QybActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QybActivity_ViewBinding(QybActivity target, View source) {
    this.target = target;

    // Each id must exist in the layout and be a TextView or subclass; the first failing lookup
    // throws, naming its field from the quoted text, and leaves the fields after it unset.
    target.tvReadySignContract = Utils.findRequiredViewAsType(source, R.id.tv_ready_sign_contract, "field 'tvReadySignContract'", TextView.class);
    target.tvSignedContract = Utils.findRequiredViewAsType(source, R.id.tv_signed_contract, "field 'tvSignedContract'", TextView.class);
    target.tvSignatureManage = Utils.findRequiredViewAsType(source, R.id.tv_signature_manage, "field 'tvSignatureManage'", TextView.class);
    target.tvSignaturePassword = Utils.findRequiredViewAsType(source, R.id.tv_signature_password, "field 'tvSignaturePassword'", TextView.class);
    target.tvContractModel = Utils.findRequiredViewAsType(source, R.id.tv_contract_model, "field 'tvContractModel'", TextView.class);
  }

  /**
   * Reads then clears target before touching fields, so a repeated unbind fails fast with
   * IllegalStateException; afterwards all five fields of the activity are null and any later use
   * of them in the activity gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    QybActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadySignContract = null;
    target.tvSignedContract = null;
    target.tvSignatureManage = null;
    target.tvSignaturePassword = null;
    target.tvContractModel = null;
  }
}
