/*
 * Finds the head image view by its id under a root view and stores it in the activity's
 * sdvHeadImage field. unbind clears that field and the stored target, and a second call to unbind
 * throws.
 */
package com.brasaro.yunhulu.cloudgourd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brasaro.yunhulu.cloudgourd.R;

/**
 * 修改头像ViewBinding
 */

public class ModifyPortraitActivity_ViewBinding implements Unbinder {
    private ModifyPortraitActivity target;

    @UiThread
    public ModifyPortraitActivity_ViewBinding(ModifyPortraitActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPortraitActivity_ViewBinding(ModifyPortraitActivity target, View source) {
        this.target = target;

        target.sdvHeadImage = Utils.findRequiredViewAsType(source, R.id.sdv_head_image, "field 'sdvHeadImage'", SimpleDraweeView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPortraitActivity target = this.target;
        // A null target means unbind already ran; the target is cleared before the field so that a
        // repeated call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvHeadImage = null;

    }
}
