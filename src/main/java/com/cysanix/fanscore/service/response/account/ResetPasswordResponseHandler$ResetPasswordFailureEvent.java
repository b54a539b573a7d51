package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for unmatched error text, unreadable bodies and requests with no reply.
     */
    public class ResetPasswordResponseHandler$ResetPasswordFailureEvent extends Event {
        public ResetPasswordResponseHandler$ResetPasswordFailureEvent() {
            super();
        }
    }
