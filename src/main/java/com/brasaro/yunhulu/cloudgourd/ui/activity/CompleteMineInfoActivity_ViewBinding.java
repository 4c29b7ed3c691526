/*
 * Connects CompleteMineInfoActivity's annotated fields and its onViewClicked handler to views
 * under a given root. The constructor looks up each field's view by id and assigns it to the
 * target. It then attaches debouncing listeners to the back, skip and complete views, each
 * forwarding to onViewClicked. It keeps the target and those three views so unbind can null the
 * fields and detach the listeners, and unbind may run only once per instance.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class CompleteMineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private CompleteMineInfoActivity target;

  /**
   * view2131296316, view2131296404 and view2131296288 hold the back, skip and complete views so
   * that unbind can remove their listeners.
   */
  private View view2131296316;

  private View view2131296404;

  private View view2131296288;

  @UiThread
  public CompleteMineInfoActivity_ViewBinding(CompleteMineInfoActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteMineInfoActivity_ViewBinding(final CompleteMineInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.tvCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_complete_title, "field 'tvCompleteTitle'", TextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etWechatNo = Utils.findRequiredViewAsType(source, R.id.et_wechat_no, "field 'etWechatNo'", EditText.class);
    target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
    target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbPersonal = Utils.findRequiredViewAsType(source, R.id.rb_personal, "field 'rbPersonal'", RadioButton.class);
    target.tvNickTitle = Utils.findRequiredViewAsType(source, R.id.tv_nick_title, "field 'tvNickTitle'", TextView.class);
    target.tvIdentyTitle = Utils.findRequiredViewAsType(source, R.id.tv_identy_title, "field 'tvIdentyTitle'", TextView.class);
    target.tvCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aib_back, "method 'onViewClicked'");
    view2131296316 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap forwards
    // only once to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atv_skip, "method 'onViewClicked'");
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_complete, "method 'onViewClicked'");
    view2131296288 = view;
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
    CompleteMineInfoActivity target = this.target;
    // A second unbind throws here instead of failing later on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above trip on any later call.
    this.target = null;

    target.tvCompleteTitle = null;
    target.etNickname = null;
    target.etCompanyName = null;
    target.etEmail = null;
    target.etWechatNo = null;
    target.etAddr = null;
    target.llCompanyName = null;
    target.rbCompany = null;
    target.rbPersonal = null;
    target.tvNickTitle = null;
    target.tvIdentyTitle = null;
    target.tvCompanyTitle = null;

    // Removing the listeners drops their reference back to the activity held through target.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296288.setOnClickListener(null);
    view2131296288 = null;
  }
}
