/*
 * Builds an activities handler with its bus fetched from a Context. init_ runs in the constructor
 * and again in rebind, which swaps the context and refetches the bus.
 */
package com.cysanix.fanscore.service.response.activity;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class ActivitiesResponseHandler_
    extends ActivitiesResponseHandler
{

    private Context context_;

    private ActivitiesResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    public static ActivitiesResponseHandler_ getInstance_(Context context) {
        return new ActivitiesResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
