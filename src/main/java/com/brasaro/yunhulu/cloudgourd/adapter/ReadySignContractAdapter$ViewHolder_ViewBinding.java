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
 * Binds nine view fields of ReadySignContractAdapter.ViewHolder, from the row container to the
 * sender label, out of one row view. unbind sets all nine back to null.
 */
public class ReadySignContractAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadySignContractAdapter.ViewHolder target;

  @UiThread
  public ReadySignContractAdapter$ViewHolder_ViewBinding(ReadySignContractAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rl_layout must be a RelativeLayout in this item layout. A missing id, or a view of another
    // class, makes this lookup throw IllegalStateException naming 'rlLayout'.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // tvA and tvB are looked up by the ids tv_a and tv_b. As with every field here, a missing id
    // stops construction.
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvContractNumber = Utils.findRequiredViewAsType(source, R.id.tv_contract_number, "field 'tvContractNumber'", TextView.class);
    target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    target.tvSendPerson = Utils.findRequiredViewAsType(source, R.id.tv_send_person, "field 'tvSendPerson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadySignContractAdapter.ViewHolder target = this.target;
    // unbind may run only once. target is nulled before the fields, so a second call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.rlLayout = null;
    target.tvDate = null;
    target.tvA = null;
    target.tvB = null;
    target.tvView = null;
    target.tvContractName = null;
    target.tvContractNumber = null;
    target.tvContractStatus = null;
    target.tvSendPerson = null;
  }
}
