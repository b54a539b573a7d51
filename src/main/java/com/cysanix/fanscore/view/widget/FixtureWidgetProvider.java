/*
 * Widget provider for the fixture widget. It logs when the first instance is added and when the
 * last is removed, and on each update it starts the service that redraws all instances.
 */
package com.cysanix.fanscore.view.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;

public class FixtureWidgetProvider extends AppWidgetProvider {

    /**
     * Assigned by FixtureWidgetProvider_ before each broadcast is handled.
     */
    FanScoreTracker tracker;

    @Override
    public void onEnabled(Context context) {
        tracker.trackActionEvent("Fixture Widget Added");
    }

    @Override
    public void onDisabled(Context context) {
        tracker.trackActionEvent("Fixture Widget Deleted");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // appWidgetIds is ignored because the service updates every instance through the component
        // name.
        context.startService(new Intent(context, FixtureWidgetProvider_$UpdateService_.class));
    }

}
