/*
 * Stores and reads app settings in one private SharedPreferences file. put picks the editor method
 * from the runtime type of the value, and get picks the getter from the runtime type of the
 * default. A key must therefore be read with a default of the same type it was written with,
 * because SharedPreferences throws ClassCastException on a mismatch.
 */
package com.brasaro.yunhulu.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasaro.yunhulu.business.GourdApplication;

/**
 * Key/value settings in one SharedPreferences file of the app context. The type of the default value picks
 * the stored type: get("token", "") reads a String, get("pref_policy", false) a Boolean.
 */
public class PreferencesUtils {

    /**
     * Name of the single preferences file that every put and get uses.
     */
    private static final String FILE_NAME = "gourd_prefs";

    private static SharedPreferences prefs() {
        return GourdApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other type, Double included, is stored as its toString text; put("x", 1.5)
            // stores the String "1.5".
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background, but the in-memory values change at once, so a
        // following get already sees them.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String, any other type or a null default reads a String. With a null default, an
        // absent key gives null.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
