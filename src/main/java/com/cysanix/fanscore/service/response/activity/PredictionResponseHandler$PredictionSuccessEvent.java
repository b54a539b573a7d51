package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted on any 2xx reply. The reply body is never read.
     */
    public class PredictionResponseHandler$PredictionSuccessEvent extends Event {
        public PredictionResponseHandler$PredictionSuccessEvent() {
            super();
        }
    }
