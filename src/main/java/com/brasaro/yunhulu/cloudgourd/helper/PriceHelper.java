/*
 * Turns double prices into display strings, using DecimalFormat with the default locale's
 * separators.
 */
package com.brasaro.yunhulu.cloudgourd.helper;

import android.content.Context;

import com.brasaro.yunhulu.cloudgourd.R;

import java.text.DecimalFormat;

public class PriceHelper {
    /**
     * Always gives two decimals but no forced integer digit, so 12 gives "12.00" and 0.5 gives
     * ".50".
     */
    public static String formatDot2Price(double price) {
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        return decimalFormat.format(price);
    }

    public static String containsOfflinePrice(Context context, double price) {

        // Rounds up, so 0.3 becomes 1 and is shown as "￥1". Only a price of 0 or less falls back
        // to the discuss_personally string.
        long roundedPrice = Double.valueOf(Math.ceil(price)).longValue();
        if (roundedPrice <= 0) {
            return context.getString(R.string.discuss_personally);
        }
        // The comparison uses the unrounded price, so 9999.5 gives "￥10000". 15000 goes to the
        // else branch and, divided unrounded, gives "￥1.5万".
        if (price < 10000) {
            return "￥" + roundedPrice;
        } else {
            return "￥" + (price / 10000) + "万";
        }
    }

    public static String formatPrice(double price) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            // "#.00" drops a leading zero, so below 1 it is added back: 0.5 gives ".50" and then
            // "0.50".
            if (price < 1) {
                return "0" + decimalFormat.format(price);
            } else {
                return decimalFormat.format(price);
            }
        } catch (Exception e) {
            return String.valueOf(price);
        }
    }
}
