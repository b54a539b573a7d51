package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted on any 2xx reply. The reply body is never read.
     */
    public class ResetPasswordResponseHandler$ResetPasswordSuccessEvent extends Event {
        public ResetPasswordResponseHandler$ResetPasswordSuccessEvent() {
            super();
        }
    }
