package com.brasaro.yunhulu.business.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * Turns a yyyyMMdd date (as sent for patents) into yyyy-MM-dd; other text is returned as given.
     */
    public static String toDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        in.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(in.parse(date.trim()));
        } catch (ParseException e) {
            return date;
        }
    }
}
