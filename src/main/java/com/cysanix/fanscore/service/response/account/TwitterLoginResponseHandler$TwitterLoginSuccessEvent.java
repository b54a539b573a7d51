package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Carries the token from the login reply. It is set once in the constructor and has no setter.
     */
    public class TwitterLoginResponseHandler$TwitterLoginSuccessEvent extends Event {
        private String token;

        public TwitterLoginResponseHandler$TwitterLoginSuccessEvent(String token) {
            super();
            this.token = token;
        }

        public String getToken() {
            return this.token;
        }
    }
