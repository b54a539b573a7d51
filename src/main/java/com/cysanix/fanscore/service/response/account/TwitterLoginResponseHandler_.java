/*
 * Builds a login handler whose bus and tracker are both fetched from a Context in init_. The
 * constructor and rebind both run init_, so both fields are set before any callback and are
 * replaced together when the context changes.
 */
package com.cysanix.fanscore.service.response.account;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;

public final class TwitterLoginResponseHandler_
    extends TwitterLoginResponseHandler
{

    private Context context_;

    private TwitterLoginResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    public static TwitterLoginResponseHandler_ getInstance_(Context context) {
        return new TwitterLoginResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
        tracker = FanScoreTracker_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
