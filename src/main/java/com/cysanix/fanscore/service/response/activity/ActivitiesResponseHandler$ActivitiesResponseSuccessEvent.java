package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;

import java.util.List;

    /**
     * Wraps the result list of a 2xx reply. The getter returns the same list it was given.
     */
    public class ActivitiesResponseHandler$ActivitiesResponseSuccessEvent extends Event {
        private List<ActivityResult> activityResultList;

        public ActivitiesResponseHandler$ActivitiesResponseSuccessEvent(List<ActivityResult> activityResultList) {
            super();
            this.activityResultList = activityResultList;
        }
        public List<ActivityResult> getActivityResultList() {
            return activityResultList;
        }
    }
