/*
 * Routes app Event objects through the shared default EventBus instance.
 */
package com.brasaro.yunhulu.cloudgourd.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Thin wrapper over the default EventBus for app {@link Event}s.
 */
public class EventBusHelper {

    public static void register(Object subscriber) {
        // Checking first makes a second register a no-op, since EventBus throws when an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        // Likewise, unregistering a subscriber that was never registered is skipped.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }
}
