package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;

    /**
     * Posted for non-2xx replies and for requests that got no reply.
     */
    public class QuestionsResponseHandler$QuestionsResponseFailureEvent extends Event {
        public QuestionsResponseHandler$QuestionsResponseFailureEvent() {
            super();
        }
    }
