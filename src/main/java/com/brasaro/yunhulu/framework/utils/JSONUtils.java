/*
 * Converts objects to and from JSON text through a single Gson instance that both methods share.
 */
package com.brasaro.yunhulu.framework.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON conversion with one shared Gson.
 */
public class JSONUtils {

    /**
     * Gson is thread-safe once built, so one static instance serves every caller.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
