package com.brasaro.yunhulu.business.utils;

import com.brasaro.yunhulu.business.network.SuccessCallBack;

import java.util.HashMap;

/**
 * Business-layer entry to the app's form POST (cloudgourd.network.NetworkUtils does the request).
 */
public class NetworkUtils {

    public static <T> void POST(String url, HashMap<String, String> params, SuccessCallBack<T> callback) {
        com.brasaro.yunhulu.cloudgourd.network.NetworkUtils.POST(url, params, callback);
    }
}
