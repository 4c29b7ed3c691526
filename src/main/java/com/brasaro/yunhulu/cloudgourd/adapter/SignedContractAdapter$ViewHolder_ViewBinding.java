// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the nine views of a SignedContractAdapter.ViewHolder row, eight TextViews and one
 * RelativeLayout, and nulls them again on unbind.
 */
public class SignedContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the views were already released.
   */
  private SignedContractAdapter.ViewHolder target;

  /**
   * Must run on the UI thread with the row's inflated view as source. Each call casts the found
   * view to the given class and throws IllegalStateException, naming the quoted field, when the id
   * is absent or the class does not match.
   */
  @UiThread
  public SignedContractAdapter$ViewHolder_ViewBinding(SignedContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSendPerson = Utils.findRequiredViewAsType(source, R.id.tv_send_person, "field 'tvSendPerson'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  /**
   * Overriding subclasses must call super. The first call releases every field; any later call
   * throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignedContractAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields, so the binding counts as spent even while they are being
    // reset.
    this.target = null;

    target.tvContractName = null;
    target.tvView = null;
    target.tvContractNumber = null;
    target.tvContractStatus = null;
    target.tvA = null;
    target.tvB = null;
    target.tvDate = null;
    target.tvSendPerson = null;
    target.rlLayout = null;
  }
}
