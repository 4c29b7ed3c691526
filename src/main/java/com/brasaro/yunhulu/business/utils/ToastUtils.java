/*
 * Shows a short toast with the given text from any thread: on the main thread it is shown at once,
 * elsewhere the same call is posted to the main looper.
 */
package com.brasaro.yunhulu.business.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the application context (ContextUtil), from any thread.
 */
public class ToastUtils {

    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextUtil.getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextUtil.getContext(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
