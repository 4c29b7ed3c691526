/*
 * View helpers: a dp-to-pixel pass-through and placing a drawable above a TextView's text.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public class ViewUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    /**
     * Puts the drawable above the text, keeping the other compound drawables.
     */
    public static void setDrawableTop(Context context, TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so without this a freshly
            // loaded drawable would have zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] old = textView.getCompoundDrawables();
        // Array order is left, top, right, bottom; only the top slot is replaced.
        textView.setCompoundDrawables(old[0], drawable, old[2], old[3]);
    }
}
