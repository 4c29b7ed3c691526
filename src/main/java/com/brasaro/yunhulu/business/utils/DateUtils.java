package com.brasaro.yunhulu.business.utils;

/**
 * Business-layer name of framework.utils.DateUtils.toDate (yyyyMMdd to yyyy-MM-dd).
 */
public class DateUtils {

    public static String toDate(String date) {
        return com.brasaro.yunhulu.framework.utils.DateUtils.toDate(date);
    }
}
