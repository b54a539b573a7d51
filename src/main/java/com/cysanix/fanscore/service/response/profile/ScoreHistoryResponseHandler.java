package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for score history; the result list is forwarded unchanged on the bus.
 */
public class ScoreHistoryResponseHandler implements Callback<ScoreHistoryResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(Call<ScoreHistoryResponse> call, Response<ScoreHistoryResponse> response) {
        if (response.isSuccessful()) {
            bus.post(new ScoreHistoryResponseHandler$ScoreHistorySuccessEvent(response.body().getResult()));
        } else {
            // Non-2xx responses and transport failures post the same failure event.
            bus.post(new ScoreHistoryResponseHandler$ScoreHistoryFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<ScoreHistoryResponse> call, Throwable t) {
        Timber.e(t, "Update profile request failed");
        bus.post(new ScoreHistoryResponseHandler$ScoreHistoryFailureEvent());
    }
}
