// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills fourteen view fields of SignElecContractActivity and sends clicks on four views to its
 * single onViewClicked handler, which must tell them apart by view id. unbind reverses both steps.
 */
public class SignElecContractActivity_ViewBinding implements Unbinder {
  private SignElecContractActivity target;

  /**
   * Each of these four fields keeps a view that received a click listener, so unbind can remove
   * that listener later.
   */
  private View view2131427825;

  private View view2131427827;

  private View view2131427826;

  private View view2131427485;

  @UiThread
  public SignElecContractActivity_ViewBinding(SignElecContractActivity target) {
    // Uses the window's decor view as the root, so the contract layout must already be set as the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignElecContractActivity_ViewBinding(final SignElecContractActivity target, View source) {
    this.target = target;

    View view;
    target.ivPartyBSeal = Utils.findRequiredViewAsType(source, R.id.iv_party_b_seal, "field 'ivPartyBSeal'", ImageView.class);
    // Lookup and cast are split so the same view object can be stored both in the activity field
    // and in the listener field.
    view = Utils.findRequiredView(source, R.id.iv_sign, "field 'ivSign' and method 'onViewClicked'");
    target.ivSign = Utils.castView(view, R.id.iv_sign, "field 'ivSign'", ImageView.class);
    view2131427825 = view;
    // DebouncingOnClickListener is Butter Knife's listener that ignores rapid repeat clicks before
    // calling doClick, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_sign, "field 'tvChangeSign' and method 'onViewClicked'");
    target.tvChangeSign = Utils.castView(view, R.id.tv_change_sign, "field 'tvChangeSign'", TextView.class);
    view2131427827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPartyB = Utils.findRequiredViewAsType(source, R.id.tv_party_b, "field 'tvPartyB'", TextView.class);
    target.tvPartyBAddress = Utils.findRequiredViewAsType(source, R.id.tv_party_b_address, "field 'tvPartyBAddress'", TextView.class);
    target.tvPartyBPhone = Utils.findRequiredViewAsType(source, R.id.tv_party_b_phone, "field 'tvPartyBPhone'", TextView.class);
    target.etFirstParty = Utils.findRequiredViewAsType(source, R.id.et_first_party, "field 'etFirstParty'", EditText.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    target.tvDate2 = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_sign, "field 'tvAddSign' and method 'onViewClicked'");
    target.tvAddSign = Utils.castView(view, R.id.tv_add_sign, "field 'tvAddSign'", TextView.class);
    view2131427826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_submit gets a listener but no field, so the activity can reach it only through the view
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131427485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignElecContractActivity target = this.target;
    // Guards against a double unbind; target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPartyBSeal = null;
    target.ivSign = null;
    target.tvContractName = null;
    target.tvContent = null;
    target.tvChangeSign = null;
    target.tvPartyB = null;
    target.tvPartyBAddress = null;
    target.tvPartyBPhone = null;
    target.etFirstParty = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvAddSign = null;

    // Listeners are detached before the stored views are dropped. This way the views no longer
    // call into the activity after unbind.
    view2131427825.setOnClickListener(null);
    view2131427825 = null;
    view2131427827.setOnClickListener(null);
    view2131427827 = null;
    view2131427826.setOnClickListener(null);
    view2131427826 = null;
    view2131427485.setOnClickListener(null);
    view2131427485 = null;
  }
}
