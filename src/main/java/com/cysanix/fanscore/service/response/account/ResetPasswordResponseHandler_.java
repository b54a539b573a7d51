/*
 * Builds a reset handler whose bus comes from a Context: the constructor and rebind both store the
 * context and run init_, so the bus is assigned before any callback.
 */
package com.cysanix.fanscore.service.response.account;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class ResetPasswordResponseHandler_
    extends ResetPasswordResponseHandler
{

    private Context context_;

    private ResetPasswordResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Returns a fresh handler on every call.
     */
    public static ResetPasswordResponseHandler_ getInstance_(Context context) {
        return new ResetPasswordResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
