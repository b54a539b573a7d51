package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for non-2xx replies and for requests that got no reply.
     */
    public class TwitterLoginResponseHandler$TwitterLoginFailureEvent extends Event {
        public TwitterLoginResponseHandler$TwitterLoginFailureEvent() {
            super();
        }
    }
