package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for unmatched error text, unreadable bodies and requests with no reply.
     */
    public class PredictionResponseHandler$PredictionFailureEvent extends Event {
        public PredictionResponseHandler$PredictionFailureEvent() {
            super();
        }
    }
