package com.brasaro.yunhulu.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. Server times come as epoch seconds (PHP) or milliseconds; values below 1e11 are
 * taken as seconds.
 */
public class DateUtils {

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getCurrentDateByFormat(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Millisecond time as text in the pattern. */
    public static String getDateToString(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /** Server time (seconds or milliseconds, number or digits) in the pattern; other text as it is. */
    public static String formatPhpTime(String pattern, Object time) {
        if (time == null) return "";
        long value;
        try {
            value = time instanceof Number ? ((Number) time).longValue() : Long.parseLong(time.toString().trim());
        } catch (NumberFormatException e) {
            return time.toString();
        }
        if (value < 100000000000L) value *= 1000;
        return formatDate(new Date(value), pattern);
    }

    public static String formatYYMMDD(Object time) {
        return formatPhpTime("yyyy-MM-dd", time);
    }

    /** Date text converted from one pattern to another, e.g. "20180102" to "2018-01-02"; unparseable text as it is. */
    public static String getTargetDate(String date, String fromPattern, String toPattern) {
        if (date == null) return "";
        try {
            return formatDate(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date), toPattern);
        } catch (ParseException e) {
            return date;
        }
    }

    /** yyyyMMdd text (as patent dates come) as yyyy-MM-dd; anything else as it is. */
    public static String toDate(String date) {
        if (date != null && date.matches("\\d{8}")) {
            return getTargetDate(date, "yyyyMMdd", "yyyy-MM-dd");
        }
        return date == null ? "" : date;
    }
}
