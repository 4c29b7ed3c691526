/*
 * Forwards the dp-to-px conversion to DensityUtils, using the same rounding.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtils.dip2px(context, dpValue);
    }
}
