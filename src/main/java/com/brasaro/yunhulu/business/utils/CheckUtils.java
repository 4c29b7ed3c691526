/*
 * True only for strings that are neither null nor empty; a string of spaces counts as filled.
 */
package com.brasaro.yunhulu.business.utils;

import android.text.TextUtils;

public class CheckUtils {

    public static boolean notNull(String str) {
        return !TextUtils.isEmpty(str);
    }
}
