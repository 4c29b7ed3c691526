/*
 * Turns millisecond timestamps and second counts into display strings, and checks whether two
 * timestamps are close. getDateDiff measures a timestamp's age against the current clock and picks
 * the largest unit that fits, falling back to a full calendar date once the age reaches 30 days.
 */
package com.brasaro.yunhulu.business.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public abstract class TimeUtils {


    /**
     * All durations here are in milliseconds, so month is 30 days of 86,400,000 ms each.
     */
    private static long minute = 60 * 1000;// 1分钟
    private static long hour = 60 * minute;// 1小时
    private static long day = 24 * hour;// 1天
    private static long halfamonth = day * 15;
    private static long month = day * 30;

    /**
     * 返回文字描述的日期
     *
     * @param date
     * @return
     */
    public static String getDateDiff(long date) {
        // A future date gives a negative diff, which passes none of the checks and returns "刚刚发表".
        long diff = new Date().getTime() - date;
        long r = 0;
        if (diff >= month) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            Date mData = new Date();
            mData.setTime(date);
            return format.format(mData);
        }
        if (diff >= 7 * day) {
            // Integer division truncates, so a diff of 10 days and a diff of 13 days both give 1
            // week.
            r = (diff / (7 * day));
            return "发表于" + Integer.parseInt(r + "") + "周前";
        }
        if (diff >= day) {
            r = (diff / day);
            return "发表于" + Integer.parseInt(r + "") + "天前";
        }
        if (diff >= hour) {
            r = (diff / hour);
            return "发表于" + Integer.parseInt(r + "") + "个小时前";
        }
        if (diff >= minute) {
            r = (diff / minute);
            return "发表于" + Integer.parseInt(r + "") + "分钟前";
        }
        return "刚刚发表";
    }

    /**
     * 将秒转化为字符串(/时/分/秒)
     *
     * @param second
     * @return
     */
    public static String formatMMSS(long second) {
        // Example: 3725 seconds gives 01:02:05, while 125 gives 02:05 because the hours part is
        // dropped when it is zero.
        long hours = second / 3600;
        long minutes = (second % 3600) / 60;
        long seconds = (second % 3600) % 60;
        String hh, mm, ss;
        hh = hours < 10 ? "0" + hours : hours + "";
        mm = minutes < 10 ? "0" + minutes : minutes + "";
        ss = seconds < 10 ? "0" + seconds : seconds + "";
        if (hours <= 0) {
            return mm + ":" + ss;
        }
        return hh + ":" + mm + ":" + ss;
    }


    /**
     * 判断2个时间是否在1分钟之内
     *
     * @param messageSendTime
     * @param messageReceiveTime
     * @return
     */
    public static boolean isCloseEnough(long messageSendTime, long messageReceiveTime) {
        // The absolute difference must be strictly under 60,000 ms, so timestamps exactly one
        // minute apart return false.
        long delta = messageSendTime - messageReceiveTime;
        if (delta < 0) {
            delta = -delta;
        }
        //60秒以内
        return delta < 1 * 60 * 1000;
    }
}
