/*
 * Forwards the result of an activities request as bus events. A successful status posts the body's
 * list of activity results, while an error status or a transport failure posts a failure event; a
 * transport failure also logs the throwable first. The bus field must be assigned before a
 * callback runs.
 */
package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.activity.model.ActivitiesResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import java.util.List;

public class ActivitiesResponseHandler implements Callback<ActivitiesResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
        if (response.isSuccessful()) {
            // The event stores the list reference getResult returns without copying, and its
            // getter hands out that same reference.
            bus.post(new ActivitiesResponseSuccessEvent(response.body().getResult()));
        } else {
            bus.post(new ActivitiesResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<ActivitiesResponse> call, Throwable t) {
        Timber.e(t, "Get activities request failed");

        bus.post(new ActivitiesResponseFailureEvent());
    }

    public static class ActivitiesResponseFailureEvent extends Event {
        public ActivitiesResponseFailureEvent() {
            super();
        }
    }

    public static class ActivitiesResponseSuccessEvent extends Event {
        private List<ActivityResult> activityResultList;

        public ActivitiesResponseSuccessEvent(List<ActivityResult> activityResultList) {
            super();
            this.activityResultList = activityResultList;
        }
        public List<ActivityResult> getActivityResultList() {
            return activityResultList;
        }
    }
}
