// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.business.widget.photoview.PhotoView;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the four view fields of PictureDetailActivity from its layout and clears them again in
 * unbind; target stays non-null from construction until the first unbind.
 */
public class PictureDetailActivity_ViewBinding implements Unbinder {
  private PictureDetailActivity target;

  /**
   * Searches from the activity's window decor view, so setContentView must already have run or the
   * required lookups below find nothing and throw.
   */
  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target, View source) {
    this.target = target;

    // Field matrixPicture is taken from the view with id my_picture; a missing id, or a view not
    // assignable to ImageView, makes Butter Knife throw with the quoted field text in the message.
    target.matrixPicture = Utils.findRequiredViewAsType(source, R.id.my_picture, "field 'matrixPicture'", ImageView.class);
    target.myPicture1 = Utils.findRequiredViewAsType(source, R.id.my_picture_1, "field 'myPicture1'", ImageView.class);
    target.ivSavePicture = Utils.findRequiredViewAsType(source, R.id.iv_save_picture, "field 'ivSavePicture'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", PhotoView.class);
  }

  /**
   * Overrides must call super. Because target is cleared first, a second call throws
   * IllegalStateException instead of nulling the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PictureDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matrixPicture = null;
    target.myPicture1 = null;
    target.ivSavePicture = null;
    target.ivPhoto = null;
  }
}
