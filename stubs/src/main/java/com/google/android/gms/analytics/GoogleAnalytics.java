package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics: it makes trackers that send nothing (so the configuration
 * resource they are made from is not read). Not the real SDK.
 */
public final class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
