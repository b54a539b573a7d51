package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import com.google.android.gms.analytics.e_2;
import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.o;
import com.cysanix.fanscore.synergy.R;

public class GoogleAnalyticsTracker {

    Context context;

    private o tracker;

    /**
     * Synchronized so concurrent first calls create one tracker, built from R.xml.global_tracker.
     */
    private synchronized o getTracker() {
        if (tracker == null) {
            e_2 analytics = e_2.a(context);
            int resourceId = R.xml.global_tracker;
            tracker = analytics.a(resourceId);
        }
        return tracker;
    }

    public void track(Screen screen) {
        getTracker().a(screen.getName());
        getTracker().a(new l().a());
    }

    /**
     * The category is always Action; a null label is passed through as it is.
     */
    public void trackActionEvent(String event, String label) {
        getTracker().a(new i().a("Action").b(event).c(label).a());
    }

}
