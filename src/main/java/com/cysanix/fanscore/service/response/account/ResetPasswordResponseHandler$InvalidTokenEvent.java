package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted when the error body contains "Token invalid". Carries no data.
     */
    public class ResetPasswordResponseHandler$InvalidTokenEvent extends Event {
        public ResetPasswordResponseHandler$InvalidTokenEvent() {
            super();
        }
    }
