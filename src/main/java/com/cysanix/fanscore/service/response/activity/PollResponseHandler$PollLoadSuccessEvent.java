package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.activity.model.PollResponse;

    /**
     * Holds the full parsed poll body, which is read back through getResponse().
     */
    public class PollResponseHandler$PollLoadSuccessEvent extends Event {
        private PollResponse pollResponse;

        public PollResponseHandler$PollLoadSuccessEvent(PollResponse pollResponse) {
            super();
            this.pollResponse = pollResponse;
        }
        public PollResponse getResponse() {
            return pollResponse;
        }
    }
