// Generated code from Butter Knife. Do not modify!
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brasaro.yunhulu.cloudgourd.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for ObjectionRejectActivity. The constructors fill its two view fields, and
 * unbind() clears them, after which this instance cannot bind again.
 */
public class ObjectionRejectActivity_ViewBinding implements Unbinder {
  private ObjectionRejectActivity target;

  /**
   * Looks views up from the window's decor view, so it only works once the activity has set its
   * content view.
   */
  @UiThread
  public ObjectionRejectActivity_ViewBinding(ObjectionRejectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectionRejectActivity_ViewBinding(ObjectionRejectActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent, or the view is not of the given class, it
    // throws an exception that names the quoted field.
    target.etObjectionReject = Utils.findRequiredViewAsType(source, R.id.et_objection_reject, "field 'etObjectionReject'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectionRejectActivity target = this.target;
    // A repeated unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etObjectionReject = null;
    target.tvSubmit = null;
  }
}
