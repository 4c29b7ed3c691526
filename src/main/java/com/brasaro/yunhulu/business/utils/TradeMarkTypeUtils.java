package com.brasaro.yunhulu.business.utils;

/**
 * Trademark type code (fsblx) to its name; unknown codes are returned as given, null as "".
 */
public class TradeMarkTypeUtils {

    public static String getTradeMarkType(String type) {
        if (type == null) {
            return "";
        }
        switch (type.trim()) {
            case "0":
            case "1":
                return "普通商标";
            case "2":
                return "集体商标";
            case "3":
                return "证明商标";
            case "4":
                return "特殊商标";
            default:
                return type;
        }
    }
}
