/*
 * Builds a questions handler whose bus comes from a Context. init_ fetches it during construction
 * and again in rebind after the new context is stored, so the bus is assigned by the time
 * getInstance_ returns.
 */
package com.cysanix.fanscore.service.response.activity;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class QuestionsResponseHandler_
    extends QuestionsResponseHandler
{

    private Context context_;

    private QuestionsResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    public static QuestionsResponseHandler_ getInstance_(Context context) {
        return new QuestionsResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
