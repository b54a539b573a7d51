package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted when the error body contains "already participated". Carries no data.
     */
    public class PredictionResponseHandler$PredictionAlreadyPredictedEvent extends Event {
        public PredictionResponseHandler$PredictionAlreadyPredictedEvent() {
            super();
        }
    }
