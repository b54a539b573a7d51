package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts exactly one event per reply. Error replies are told apart by text in the body.
 */
public class PredictionResponseHandler implements Callback<ResponseBody> {
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new PredictionResponseHandler$PredictionSuccessEvent());
        } else {
            try {
                // string() reads the whole error body and may throw IOException, which is treated
                // as a generic failure.
                String errorMessage = response.errorBody().string();

                // Case-sensitive substring checks where the first match wins. Any other text ends
                // as PredictionFailureEvent.
                if (errorMessage.contains("already participated")) {
                    bus.post(new PredictionResponseHandler$PredictionAlreadyPredictedEvent());
                } else if (errorMessage.contains("not open to responses")) {
                    bus.post(new PredictionResponseHandler$PredictionNotActiveEvent());
                } else {
                    bus.post(new PredictionResponseHandler$PredictionFailureEvent());
                }
            } catch (IOException exception) {
                bus.post(new PredictionResponseHandler$PredictionFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Prediction request failed");

        bus.post(new PredictionResponseHandler$PredictionFailureEvent());
    }
}
