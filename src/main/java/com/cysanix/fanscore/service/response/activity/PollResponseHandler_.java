/*
 * Builds a poll handler whose bus is fetched from a Context by init_. init_ runs from the
 * constructor and from rebind, so rebinding refetches the bus from the new context.
 */
package com.cysanix.fanscore.service.response.activity;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class PollResponseHandler_
    extends PollResponseHandler
{

    private Context context_;

    private PollResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    public static PollResponseHandler_ getInstance_(Context context) {
        return new PollResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
