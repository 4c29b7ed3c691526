package com.brasaro.yunhulu.business.utils;

/**
 * Removes the &lt;font ...&gt; highlight tags that search results put around matches.
 */
public class FontUtils {

    public static String DeleteFont(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("(?i)</?font[^>]*>", "");
    }
}
