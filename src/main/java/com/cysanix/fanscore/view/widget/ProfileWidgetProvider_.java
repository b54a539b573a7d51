/*
 * A ProfileWidgetProvider that fills its tracker from each broadcast's context before handling it.
 */
package com.cysanix.fanscore.view.widget;

import android.content.Context;
import android.content.Intent;

import com.cysanix.fanscore.internal.logging.FanScoreTracker_;

public final class ProfileWidgetProvider_
    extends ProfileWidgetProvider
{


    @Override
    public void onReceive(Context context, Intent intent) {
        {
            // Set first, so the base handling already has a tracker.
            init_(context);
            super.onReceive(context, intent);
        }
    }

    private void init_(Context context) {
        tracker = FanScoreTracker_.getInstance_(context);
    }

}
