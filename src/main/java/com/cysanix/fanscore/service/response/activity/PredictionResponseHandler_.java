/*
 * Builds a prediction handler and sets its bus from a Context through init_, which the constructor
 * calls and rebind calls again after replacing the stored context.
 */
package com.cysanix.fanscore.service.response.activity;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class PredictionResponseHandler_
    extends PredictionResponseHandler
{

    private Context context_;

    private PredictionResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * A new handler is created on each call.
     */
    public static PredictionResponseHandler_ getInstance_(Context context) {
        return new PredictionResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
