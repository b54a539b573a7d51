package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for non-2xx replies and for requests that got no reply.
     */
    public class PollResponseHandler$PollLoadFailureEvent extends Event {
        public PollResponseHandler$PollLoadFailureEvent() {
            super();
        }
    }
