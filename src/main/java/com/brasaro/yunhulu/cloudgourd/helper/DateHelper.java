/*
 * Date string helpers: they reformat compact yyyyMMdd text, format epoch milliseconds, and format
 * the current time. Each call builds its own SimpleDateFormat, so no formatter state is shared
 * between callers.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static String formatData(String date){
        // A null or empty input shows as "-" instead of being parsed.
        if (TextUtils.isEmpty(date)) return "-";

        SimpleDateFormat infmt = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date d = null;
        try {
            d = infmt.parse(date);
            SimpleDateFormat outfmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // An eight-digit yyyyMMdd value comes out with hyphens between year, month and day.
            return outfmt.format(d);
        } catch (Exception e) {
        }
        // Reached only when parsing failed; the input is returned unchanged.
        return date;
    }

    /**
     * 格式化时间：yyyy-MM-dd
     */
    public static String formatLongData(long date) {
        // Interpreted as epoch milliseconds and formatted in the device's default time zone.
        Date d = new Date(date);
        SimpleDateFormat outfmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return outfmt.format(d);
    }




    public static String formatCurrentTime(){
        // The default pattern writes year, month and day, each followed by its Chinese unit
        // character.
        return formatCurrentTime("yyyy年MM月dd日");
    }


    public static String formatCurrentTime(String partern) {
        SimpleDateFormat format_dd7 = new SimpleDateFormat(partern,  Locale.getDefault());
        Date date_dd7 = new Date();
        return format_dd7.format(date_dd7);
    }

}
