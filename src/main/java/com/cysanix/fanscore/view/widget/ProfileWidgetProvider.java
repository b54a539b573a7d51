/*
 * Widget provider for the profile widget. It logs when the first instance is added and when the
 * last is removed, and on each update it starts the service that redraws every instance.
 */
package com.cysanix.fanscore.view.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;

public class ProfileWidgetProvider extends AppWidgetProvider {

    /**
     * Read by onEnabled and onDisabled. This class never assigns it, so it must be set before a
     * broadcast reaches them.
     */
    FanScoreTracker tracker;

    @Override
    public void onEnabled(Context context) {
        tracker.trackActionEvent("Profile Widget Added");
    }

    @Override
    public void onDisabled(Context context) {
        tracker.trackActionEvent("Profile Widget Deleted");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // appWidgetIds is unused because the service updates all instances by component name.
        context.startService(new Intent(context, ProfileWidgetProvider_$UpdateService_.class));
    }

}
