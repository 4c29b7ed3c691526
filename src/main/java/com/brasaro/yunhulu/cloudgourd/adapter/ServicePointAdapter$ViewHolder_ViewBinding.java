// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.adapter;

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
 * Binds the five text views of a ServicePointAdapter.ViewHolder row and releases them in unbind.
 */
public class ServicePointAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null once unbind has run.
   */
  private ServicePointAdapter.ViewHolder target;

  /**
   * Runs on the UI thread; every id below must exist in source with the stated type, or
   * IllegalStateException is thrown naming the quoted field.
   */
  @UiThread
  public ServicePointAdapter$ViewHolder_ViewBinding(ServicePointAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  /**
   * May run once; the null check makes a second call throw. Nulling the fields stops the holder
   * from keeping the row's views reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServicePointAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvManager = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvAddress = null;
  }
}
