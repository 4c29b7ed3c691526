package com.brasaro.yunhulu.cloudgourd.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brasaro.yunhulu.framework.BaseApplication;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the activity in front, for code that has no activity at hand (e.g. network
 * callbacks sending the user to the login screen). Tracking starts with init, called from InitApp.
 */
public class AppUtils {
    private static WeakReference<Activity> current;
    private static Application registered;

    public static void init(Application application) {
        if (registered == application) return;
        registered = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current != null && current.get() == activity) current = null;
            }
        });
    }

    /**
     * The activity in front, or null when none is (or tracking has not started).
     */
    public static Activity getActivity() {
        Activity activity = current == null ? null : current.get();
        // an activity of an earlier application (tests make one per test) is not in front
        if (activity == null || activity.isFinishing()
                || activity.getApplicationContext() != BaseApplication.getContext().getApplicationContext()) return null;
        return activity;
    }
}
