package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for "not open to responses" errors that don't match "already participated".
     */
    public class PredictionResponseHandler$PredictionNotActiveEvent extends Event {
        public PredictionResponseHandler$PredictionNotActiveEvent() {
            super();
        }
    }
