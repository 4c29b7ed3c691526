/*
 * Binds the settings screen's rows and labels into the fields of a SystemSettingActivity and later
 * clears them. The one-argument constructor uses the activity's window decor view as the search
 * root and hands off to the two-argument constructor. That constructor stores the target and fills
 * each field with Butter Knife's required, type-checked lookup. unbind nulls the stored target
 * before touching the fields, so it works once per binding and a second call throws
 * IllegalStateException.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasaro.yunhulu.cloudgourd.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // The decor view covers the whole window, so any id in the content layout is reachable, but
    // only after setContentView has run; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class. The quoted
    // field name is used only in that error message.
    target.rlModifyPassword = Utils.findRequiredViewAsType(source, R.id.rl_modify_password, "field 'rlModifyPassword'", RelativeLayout.class);
    target.rlClearCaching = Utils.findRequiredViewAsType(source, R.id.rl_clear_caching, "field 'rlClearCaching'", RelativeLayout.class);
    target.tvSafetyExit = Utils.findRequiredViewAsType(source, R.id.tv_safety_exit, "field 'tvSafetyExit'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.tvModifyPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_password, "field 'tvModifyPassword'", TextView.class);
    target.rlPolicy = Utils.findRequiredViewAsType(source, R.id.rl_policy, "field 'rlPolicy'", RelativeLayout.class);
    target.rlUserPolicy = Utils.findRequiredViewAsType(source, R.id.rl_user_policy, "field 'rlUserPolicy'", RelativeLayout.class);
    target.rlLogoff = Utils.findRequiredViewAsType(source, R.id.rl_log_off, "field 'rlLogoff'", RelativeLayout.class);
    target.tvOffStatus = Utils.findRequiredViewAsType(source, R.id.tv_off_status, "field 'tvOffStatus'", TextView.class);
    target.tvGrxxsj = Utils.findRequiredViewAsType(source, R.id.tv_grxxsj, "field 'tvGrxxsj'", TextView.class);
    target.tvDsfhzqd = Utils.findRequiredViewAsType(source, R.id.tv_dsfhzqd, "field 'tvDsfhzqd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemSettingActivity target = this.target;
    // A null target means unbind already ran. Clearing this.target before the fields makes any
    // repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer keeps the old view tree reachable
    // through these fields.
    target.rlModifyPassword = null;
    target.rlClearCaching = null;
    target.tvSafetyExit = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.rlVersion = null;
    target.tvModifyPassword = null;
    target.rlPolicy = null;
    target.rlUserPolicy = null;
    target.rlLogoff = null;
    target.tvOffStatus = null;
    target.tvGrxxsj = null;
    target.tvDsfhzqd = null;
  }
}
