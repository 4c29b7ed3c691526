/*
 * Binds FontSizeSettingPop's rsbSeek to the RangeSeekBar with id rsb_seek in source, failing when
 * that view is absent or not a RangeSeekBar. unbind clears the field once and throws if it is
 * called again.
 */
package com.brasaro.yunhulu.cloudgourd.helper.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.brasaro.yunhulu.cloudgourd.R;

public class FontSizeSettingPop_ViewBinding implements Unbinder {
  private FontSizeSettingPop target;

  @UiThread
  public FontSizeSettingPop_ViewBinding(FontSizeSettingPop target, View source) {
    this.target = target;

    target.rsbSeek = Utils.findRequiredViewAsType(source, R.id.rsb_seek, "field 'rsbSeek'", RangeSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeSettingPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rsbSeek = null;
  }
}
