/*
 * Connects a TechnicalDisclosureAdapter.ViewHolder to the views inside its row and later clears
 * those links. The constructor looks up six views by id in source, each required and cast to its
 * field's type, and stores them on the holder. unbind nulls the same six fields and can succeed
 * only once.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

public class TechnicalDisclosureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TechnicalDisclosureAdapter.ViewHolder target;

  @UiThread
  public TechnicalDisclosureAdapter$ViewHolder_ViewBinding(TechnicalDisclosureAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that names the field if the id is missing from
    // source or the view found has another type.
    target.sdvTechnicalDisclosure = Utils.findRequiredViewAsType(source, R.id.sdv_technical_disclosure, "field 'sdvTechnicalDisclosure'", SimpleDraweeView.class);
    target.tvTechnicalDisclosure = Utils.findRequiredViewAsType(source, R.id.tv_technical_disclosure, "field 'tvTechnicalDisclosure'", TextView.class);
    target.tvUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_upload_time, "field 'tvUploadTime'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvDownloadFrequency = Utils.findRequiredViewAsType(source, R.id.tv_download_frequency, "field 'tvDownloadFrequency'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalDisclosureAdapter.ViewHolder target = this.target;
    // Setting target to null before the fields are cleared means a repeated call fails at this
    // check instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvTechnicalDisclosure = null;
    target.tvTechnicalDisclosure = null;
    target.tvUploadTime = null;
    target.tvFileSize = null;
    target.tvDownloadFrequency = null;
    target.rlLayout = null;
  }
}
