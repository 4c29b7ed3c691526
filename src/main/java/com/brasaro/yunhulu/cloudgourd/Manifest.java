/*
 * Holds six custom permission names as string constants, nested under permission so callers write
 * Manifest.permission.MESSAGE and similar. Code that checks these permissions uses these names.
 */
package com.brasaro.yunhulu.cloudgourd;

public final class Manifest {

    public static final class permission {
        public static final String MESSAGE = "com.yungourd.TradeMarkSearch.push.permission.MESSAGE";
        public static final String C2D_MESSAGE = "com.yungourd.TradeMarkSearch.permission.C2D_MESSAGE";
        public static final String PROCESS_PUSH_MSG = "com.yungourd.TradeMarkSearch.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "com.yungourd.TradeMarkSearch.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "com.yungourd.TradeMarkSearch.permission.PUSH_WRITE_PROVIDER";
        public static final String MIPUSH_RECEIVE = "com.yungourd.TradeMarkSearch.permission.MIPUSH_RECEIVE";
    }
}
