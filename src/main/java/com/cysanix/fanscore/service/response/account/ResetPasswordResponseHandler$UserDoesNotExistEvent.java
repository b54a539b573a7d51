package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for "User does not exist" errors that don't match "Token invalid".
     */
    public class ResetPasswordResponseHandler$UserDoesNotExistEvent extends Event {
        public ResetPasswordResponseHandler$UserDoesNotExistEvent() {
            super();
        }
    }
