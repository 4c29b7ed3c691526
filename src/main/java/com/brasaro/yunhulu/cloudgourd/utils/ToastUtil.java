/*
 * Shows short or long toasts from any thread through one shared Toast instance. Public calls check
 * whether they run on the main looper. If they do, they show the toast directly. If not, they pass
 * the work to the UI thread through Activity.runOnUiThread or a Handler bound to the main looper.
 * Every path ends in the private showToast, which ignores a null or finishing context and blank
 * text. It then creates the Toast once with the application context, or updates the existing one,
 * before showing it.
 */
package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.brasaro.yunhulu.business.GourdApplication;

public class ToastUtil {
    private static Object iNotificationManagerObj;
    /**
     * Bound to the main looper at class load, so runnables posted here run on the UI thread
     * whatever thread calls post.
     */
    private static final Handler mMainHandler = new Handler(Looper.getMainLooper());
    //吐司对象
    private static Toast mToast = null;

    public static void shortToast(@StringRes int resId) {
        // Uses the application context, which is never an Activity, so off-main-thread calls go
        // through mMainHandler.
        shortToast(GourdApplication.getContext(), resId);
    }

    public static void shortToast(final Context context, @StringRes final int resId) {
        // The resource string is resolved inside showToast, so it is read on the thread that
        // finally shows the toast.
        if (isMainThread()) {
            showToast(context, resId, Toast.LENGTH_SHORT);
        } else {
            if (context instanceof Activity) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(context, resId, Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // The toast is posted to the main thread, so the calling thread is not blocked.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(context, resId, Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    /**
     * 短时间显示Toast(可以在子线程初始化), 主线程中按指定位置显示
     * @param text
     */
    public static void shortToast(String text,int gravity) {
        shortToast(GourdApplication.getContext(), text,gravity);
    }

    /**
     * 短时间显示Toast(可以在子线程初始化), 默认居中
     * @param text
     */
    public static void shortToast(String text) {
        shortToast(GourdApplication.getContext(), text);
    }

    /**
     * 短时间显示Toast(可以在子线程初始化), 默认居中
     * @param context
     * @param text
     */
    public static void shortToast(final Context context, final String text) {
        // Gravity.CENTER is the default position for text toasts.
        shortToast(context, text, Gravity.CENTER);
    }

    /**
     * 短时间显示Toast(可以在子线程初始化), 主线程中按指定位置显示, 子线程中居中
     * @param context
     * @param text
     */
    public static void shortToast(final Context context, final String text,int gravity) {
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }
        if (isMainThread()) { // 判断是否在主线程
            showToast(context, text, Toast.LENGTH_SHORT,gravity);
        } else {
            // The gravity argument is dropped on this path; off-main-thread toasts are always
            // centered by showSubThreadToast.
            showSubThreadToast(context, text, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 长时间显示Toast
     * @param resId
     */
    public static void longToast(@StringRes final int resId) {
        if (isMainThread()) { // 判断是否在主线程
            // Long resource toasts always use the application context, so no finishing-Activity
            // check can stop them.
            showToast(GourdApplication.getContext(), resId, Toast.LENGTH_LONG);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(GourdApplication.getContext(), resId, Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * 长时间显示Toast
     * @param text
     */
    public static void longToast(String text) {
        if (TextUtils.isEmpty(text) || "".equals(text.trim())) {
            return;
        }
        if (isMainThread()) { // 判断是否在主线程
            showToast(GourdApplication.getContext(), text, Toast.LENGTH_LONG,Gravity.CENTER);
        } else {
            // Text is checked for blank before switching threads, so nothing is posted for empty
            // messages.
            showSubThreadToast(GourdApplication.getContext(), text, Toast.LENGTH_LONG);
        }
    }

    /**
     * 判断是否在主线程
     * @return 当前线程是否在主线程
     */
    private static boolean isMainThread() {
        // Comparing the current thread's Looper to the main Looper; a worker thread without a
        // Looper gets null, which is not equal, so it counts as off the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static void showSubThreadToast(final Context context, final String text, final int showTime) {
        // 如果是Activity直接使用runOnUiThread, 否则发到主线程
        if (context instanceof Activity) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(context, text, showTime, Gravity.CENTER);
                }
            });
        } else {
            // With a non-Activity context, the toast is posted to the main thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(context, text, showTime, Gravity.CENTER);
                }
            });
        }
    }

    private static void showToast(Context context, @StringRes int resId, int duration) {
        if (context == null) {
            return;
        }

        // A finishing Activity is skipped before getString is called, so no resource is read for a
        // screen that is closing.
        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            return;
        }
        showToast(context, context.getString(resId), duration, Gravity.CENTER);
    }

    private static void showToast(Context context, String text, int duration, int gravity) {
        if (context == null) {
            return;
        }

        // Repeated here because the text path can be reached directly without the resource
        // overload's checks.
        if (context instanceof Activity && ((Activity)context).isFinishing()) {
            return;
        }

        // Blank text is checked again because runnables posted earlier reach this point without
        // any other check.
        if (!TextUtils.isEmpty(text) && !"".equals(text.trim())) {
            // Only the first call creates the Toast with the application context; later calls reuse
            // it and change only text, duration and gravity.
            if (mToast == null) {
                mToast = Toast.makeText(context.getApplicationContext(), text, duration);
            } else {
                mToast.setText(text);
                mToast.setDuration(duration);
            }
            // Gravity is set on every show because the Toast is shared and the last caller's
            // position would otherwise stick.
            mToast.setGravity(gravity, 0, 0);
            mToast.show();
        }
    }

    public static void cancelToast() {
        // Cancels whichever message the shared Toast last showed; before the first toast this does
        // nothing.
        if (mToast != null) {
            mToast.cancel();
        }
    }

    private static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }
}
