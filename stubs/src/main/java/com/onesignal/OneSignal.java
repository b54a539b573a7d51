package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the OneSignal push SDK: it keeps the init state, the tags and the subscription
 * choice in memory and sends nothing. Not the real SDK.
 */
public final class OneSignal {

    private static final Map<String, String> TAGS = new HashMap<>();
    private static boolean initialised;
    private static boolean inAppAlertNotification;
    private static boolean subscribed = true;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static synchronized void enableInAppAlertNotification(boolean enable) {
        inAppAlertNotification = enable;
    }

    public static synchronized void sendTag(String key, String value) {
        TAGS.put(key, value);
    }

    public static synchronized void setSubscription(boolean enable) {
        subscribed = enable;
    }

    public static class Builder {
        public void init() {
            synchronized (OneSignal.class) {
                initialised = true;
            }
        }
    }
}
