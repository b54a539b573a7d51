/*
 * Makes MatchesResponseHandler instances with the bus field filled from a given context; rebind
 * points an existing handler at a new context and fills the bus again.
 */
package com.cysanix.fanscore.service.response.match;

import android.content.Context;

import com.cysanix.fanscore.internal.event.FanScoreBus_;

public final class MatchesResponseHandler_
    extends MatchesResponseHandler
{

    private Context context_;

    private MatchesResponseHandler_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Every call returns a new handler; none is shared.
     */
    public static MatchesResponseHandler_ getInstance_(Context context) {
        return new MatchesResponseHandler_(context);
    }

    private void init_() {
        bus = FanScoreBus_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
