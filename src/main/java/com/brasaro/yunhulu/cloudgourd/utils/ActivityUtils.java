/*
 * Starts other Activities from a given Activity, optionally adding intent extras, intent flags and
 * a custom enter/exit transition. The launchActivity overloads only fill in defaults and hand off
 * to one of two base methods: one attaches a single key/value extra, the other a whole Bundle. The
 * value -1 marks a flag or animation argument as not set. The launchActivityForResult variants
 * build their own intents and call startActivityForResult, and exitActivity finishes an Activity
 * with the in_left/out_right transition.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brasaro.yunhulu.cloudgourd.R;

import java.io.Serializable;

/**
 * Activity跳转
 * <br><b>注意：跳转时，当intent传值的key相同时，后面的值会覆盖前面的值</b>
 *
 */
public class ActivityUtils {
    /**
     * Sentinel meaning "not set": a flags argument equal to -1 adds no flags, and in the key/value
     * base method an enter or exit animation of -1 skips the transition override.
     */
    private static final int DISABLE = -1;

    public static void launchActivity(Activity fromActivity, Class toActivity) {
        launchActivity(fromActivity, toActivity, DISABLE);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, String key, String value) {
        launchActivity(fromActivity, toActivity, DISABLE, key, value);
    }

    public static void launchActivity(final Activity fromActivity, Class toActivity, int flags,
                                      String key, String value) {
        launchActivity(fromActivity, toActivity, flags,
                key, value, DISABLE, DISABLE);
    }

    /**
     * With animFlag true this uses the in_from_right/out_to_left pair; with false both animations
     * are -1, so the base method leaves the default transition.
     */
    public static void launchActivity(Activity fromActivity, Class toActivity, boolean animFlag, String key, Object value) {
        launchActivity(fromActivity, toActivity, DISABLE,
                key, value, animFlag ? R.anim.in_from_right : DISABLE, animFlag ? R.anim.out_to_left : DISABLE);
    }

    /**
     * 基础跳转
     */
    public static void launchActivity(Activity fromActivity, Class toActivity, int flags,
                                      String key, Object value, int enterAnim, int outAnim) {
        // Only String, Integer, Boolean and other Serializable values become extras; any other
        // type, a null key or a null value starts the Activity with no extra. The three specific
        // types are tested before Serializable so each gets its typed putExtra overload.
        Intent intent = new Intent(fromActivity, toActivity);
        if (key != null && value != null) {
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (int) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }

        if (flags != DISABLE) {
            intent.addFlags(flags);
        }
        fromActivity.startActivity(intent);
        // The override runs after startActivity so it applies to the transition just started, and
        // only when both animations are set; one -1 is enough to skip it.
        if (enterAnim != DISABLE && outAnim != DISABLE) {
            fromActivity.overridePendingTransition(enterAnim, outAnim);
        }
    }

    /**
     * Passes overflag false, so the -1 animation arguments are never applied.
     */
    public static void launchActivity(Activity fromActivity, Class toActivity, Bundle datas) {
        launchActivity(fromActivity, toActivity, DISABLE, false,
                DISABLE, DISABLE, datas);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, boolean animFlag, Bundle datas) {
        // The right-in/left-out pair is always supplied, but animFlag alone decides whether it is
        // applied.
        launchActivity(fromActivity, toActivity, DISABLE, animFlag,
                R.anim.in_from_right, R.anim.out_to_left, datas);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, int flags) {
        launchActivity(fromActivity, toActivity, flags, false);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, boolean animFlag) {
        launchActivity(fromActivity, toActivity, DISABLE, animFlag);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, int flags, boolean animFlag) {
        // Passes a null Bundle, so the started Activity gets no extras.
        launchActivity(fromActivity, toActivity, flags, animFlag,
                R.anim.in_from_right, R.anim.out_to_left, null);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity, int flags, int enterAnim, int exitAnim) {
        // Forces overflag true, so the given animations are always applied.
        launchActivity(fromActivity, toActivity, flags, true, enterAnim, exitAnim, null);
    }

    public static void launchActivity(Activity fromActivity, Class toActivity,
                                      int flags, boolean overflag,
                                      int enterAnim, int exitAnim, Bundle datas) {
        Intent intent = new Intent(fromActivity, toActivity);
        if (datas != null) {
            intent.putExtras(datas);
        }
        if (flags != DISABLE) {
            intent.addFlags(flags);
        }
        fromActivity.startActivity(intent);
        // Unlike the key/value base method, this checks only overflag and not the animation
        // values, so callers that set overflag must pass valid animations.
        if (overflag) fromActivity.overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 带回调
     */

    public static void launchActivityForResult(Activity fromActivity, Class toActivity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(fromActivity, toActivity);
        // Unlike the other Bundle path, the bundle is not checked for null here.
        intent.putExtras(bundle);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void launchActivityForResult(Activity fromActivity, Class toActivity, int requestCode) {
        fromActivity.startActivityForResult(new Intent(fromActivity, toActivity), requestCode);
    }

    public static void launchActivityForResult(Activity fromActivity, Class toActivity, String key, String value, int requestCode) {
        Intent intent = new Intent(fromActivity, toActivity);
        if (key != null && value != null) intent.putExtra(key, value);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    public static void launchActivityForResult(Activity fromActivity, Class toActivity, String[] keys, String[] values, int requestCode) {
        Intent intent = new Intent(fromActivity, toActivity);
        // Null or empty arrays start the Activity with no extras. Otherwise the lengths must
        // match: keys {"a","b"} with values {"1"} throws before anything starts.
        if (keys != null && values != null && keys.length > 0 && keys.length > 0) {
            if (keys.length != values.length) throw new RuntimeException("Intent key-value pairs not equals");
            for (int i = 0; i < keys.length; i++) {
                intent.putExtra(keys[i], values[i]);
            }
        }
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 退出
     */
    public static void exitActivity(Activity activity) {
        activity.finish();
        // Called after finish so the closing transition replaces the default one.
        activity.overridePendingTransition(R.anim.in_left, R.anim.out_right);
    }
}
