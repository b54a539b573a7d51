/*
 * Sends screen views and action events to Google Analytics through one tracker. The tracker is
 * created on first use from the context field, which the singleton subclass sets.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cysanix.fanscore.synergy.R;

public class GoogleAnalyticsTracker {

    Context context;

    private Tracker tracker;

    /**
     * The tracker is built on first use from the global_tracker XML configuration. Synchronizing
     * the method means concurrent first calls create only one tracker.
     */
    private synchronized Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    public void track(Screen screen) {
        // The screen name is set on the tracker itself, so it stays attached to the hits sent
        // after it, including later action events.
        getTracker().setScreenName(screen.getName());
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackActionEvent(String event, String label) {
        // Every action event is sent under the category Action, with the event name as the action
        // and the given label.
        getTracker().send(new HitBuilders.EventBuilder().setCategory("Action").setAction(event).setLabel(label).build());
    }

}
