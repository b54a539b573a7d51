package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.activity.model.ActivitiesResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts one success or failure event per callback. Only 2xx replies carry data.
 */
public class ActivitiesResponseHandler implements Callback<ActivitiesResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(retrofit2.Call<ActivitiesResponse> call, Response<ActivitiesResponse> response) {
        if (response.isSuccessful()) {
            // Only the result list is passed on, not the whole body.
            bus.post(new ActivitiesResponseHandler$ActivitiesResponseSuccessEvent(response.body().getResult()));
        } else {
            bus.post(new ActivitiesResponseHandler$ActivitiesResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ActivitiesResponse> call, Throwable t) {
        Timber.e(t, "Get activities request failed");

        bus.post(new ActivitiesResponseHandler$ActivitiesResponseFailureEvent());
    }
}
