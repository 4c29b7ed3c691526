/*
 * Masks the middle of phone numbers for display, and hides the soft keyboard for a given view.
 */
package com.brasaro.yunhulu.business.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PhoneUtils {

    /**
     * 13812345678 -> 138****5678; shorter text is returned as given.
     */
    public static String hideNumber(String phone) {
        // Null and strings shorter than 11 characters come back unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three and last four characters, so a longer string loses everything
        // between them, e.g. "8613812345678" gives "861****5678".
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 13812345678 -> 138-****-5678; shorter text is returned as given.
     */
    public static String hideNumberLine(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "-****-" + phone.substring(phone.length() - 4);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the service or the view is missing; the view only supplies the window
        // token.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
