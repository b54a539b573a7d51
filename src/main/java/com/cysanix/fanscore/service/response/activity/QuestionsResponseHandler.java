package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.activity.model.QuestionsResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts one success or failure event per callback. Only 2xx replies carry data.
 */
public class QuestionsResponseHandler implements Callback<QuestionsResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(retrofit2.Call<QuestionsResponse> call, Response<QuestionsResponse> response) {
        if (response.isSuccessful()) {
            // Only the result list is passed on, not the whole body.
            bus.post(new QuestionsResponseHandler$QuestionsResponseSuccessEvent(response.body().getResult()));
        } else {
            bus.post(new QuestionsResponseHandler$QuestionsResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<QuestionsResponse> call, Throwable t) {
        Timber.e(t, "Get poll request failed");

        bus.post(new QuestionsResponseHandler$QuestionsResponseFailureEvent());
    }
}
