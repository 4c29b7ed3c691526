/*
 * Small string and collection helpers: regex matching against a list of patterns, character-class
 * checks, conversion between delimited strings, arrays and lists, trimming trailing zeros from
 * decimal text, and order-preserving de-duplication. Each method is static and stateless.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     *验证输入是否匹配正则
     * @return
     * 返回第一个匹配的正则的数组下标，都不匹配返回-1
     */
    public static int regexsMatches(String text, String[] regexs) {
        int i = 0;
        while (i < regexs.length) {
            // String.matches requires the whole text to match, so "ab1" does not match "\\d"; a
            // null text or null array throws, while an empty array returns -1.
            if (text.matches(regexs[i]))
                return i;
            i++;
        }

        return -1;
    }

    /**
     * 是否全由数字组成
     * @param str
     * @return
     */
    public static boolean isAllDigital(String str) {
        // The anchors plus find() require at least one digit and nothing else, so "" and "12a"
        // give false and "007" gives true.
        Matcher matcher = Pattern.compile("^[\\d]+$").matcher(str);
        return matcher.find();
    }

    /**
     * 是否全由字母、数字或下划线组成
     * @param str
     * @return
     */
    public static boolean isAllLetter(String str) {
        // The pattern is \w repeated exactly length times, so the whole string must be word
        // characters; an empty string builds \w{0} and returns true.
        Matcher matcher = Pattern.compile("\\w{" + str.length() + "}").matcher(
                str.toLowerCase());
        return matcher.matches();
    }

    /**
     * 将数组转换成list
     * @param strs
     * @return
     */
    public static List<String> array2List(String strs[]) {
        List<String> list = new ArrayList<String>(0);
        try {
            // A null array makes strs.length throw, and the empty catch turns that into an empty
            // list.
            for (int i = 0; i < strs.length; i++)
                list.add(strs[i]);

        } catch (Exception e) {

        }
        return list;
    }

    /**
     * 将指定字符串转为数组
     * @param with
     * @param split
     * @return
     */
    public static String[] string2Array(String with, String split) {
        String strs[] = new String[0];
        try {
            // Null input is caught and blank input is skipped, both yielding a zero-length array;
            // split is a regex, so "." or "|" must be escaped by the caller.
            if (!with.trim().equalsIgnoreCase(""))
                strs = with.split(split);
        } catch (Exception e) {
        }
        return strs;
    }

    /**
     * 数组转string
     * @param strs
     * @param split   例如添加","
     * @return eg: 222,333,444
     */
    public static String array2String(String strs[], String split) {
        if (strs == null || strs.length == 0)
            return "";
        String with = "";
        boolean add = true;
        for (int i = 0; i < strs.length; i++) {
            // 分隔符不放在第一个
            if (add)
                add = false;
            else
                with = with + (split == null ? "" : split);
            // Null elements become empty text but still get a separator: {"222", null, "444"} with
            // "," gives "222,,444".
            with = with + (strs[i] == null ? "" : strs[i]);
        }
        return with;
    }

    /**
     * 将list转为String
     * @param strs
     * @param split
     * @return
     */
    public static String array2String(List<?> strs, String split) {
        if (strs == null || strs.size() == 0)
            return "";
        String with = "";
        boolean add = true;
        for (int i = 0; i < strs.size(); i++) {
            if (add)
                add = false;
            else
                with = with + (split == null ? "" : split);
            // Elements are appended through their toString form, so any object type works.
            with = with + (strs.get(i) == null ? "" : strs.get(i));
        }
        return with;
    }

    /**
     * 去掉小数末尾多余的0
     * 如1.0变为1，2.100变为2.1
     *
     * @param str
     * @return
     */
    public static String clearDotAndZero(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        // Only text with a dot after the first character is touched: "100" stays as is, and ".50"
        // is left alone because indexOf returns 0.
        if (str.indexOf(".") > 0) {
            //正则表达
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }

        return str;
    }
    /**
     * list 去除重复元素，保留一个，保持原有顺序
     * @param
     * @return
     */
     public static List<String> removeDuplicate(List<String>list) {
         Set<String> set = new HashSet<>();
         List<String> result = new ArrayList<>();
         for (String str : list) {
             // Set.add returns false for a value already seen, so only the first occurrence is
             // kept; one null element is kept, and a null list throws.
             if (set.add(str)) {
                 result.add(str);
             }
         }
        return result;
    }

}
