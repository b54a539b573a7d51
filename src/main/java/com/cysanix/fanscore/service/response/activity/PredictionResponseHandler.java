/*
 * Maps a prediction submission result to one bus event. A successful status posts success, an
 * error status is classified by searching its body text, and a transport failure logs and posts a
 * generic failure. The bus field must be set before any callback.
 */
package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class PredictionResponseHandler implements Callback<ResponseBody> {
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new PredictionSuccessEvent());
        } else {
            try {
                // A read error on the body falls through to the catch, which reports a generic
                // failure.
                String errorMessage = response.errorBody().string();

                // Checked in order: a body containing both phrases yields the already-predicted
                // event, and a body with neither, such as an empty one, yields a generic failure.
                if (errorMessage.contains("already participated")) {
                    bus.post(new PredictionAlreadyPredictedEvent());
                } else if (errorMessage.contains("not open to responses")) {
                    bus.post(new PredictionNotActiveEvent());
                } else {
                    bus.post(new PredictionFailureEvent());
                }
            } catch (IOException exception) {
                bus.post(new PredictionFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Reached when no HTTP response arrived at all.
        Timber.e(t, "Prediction request failed");

        bus.post(new PredictionFailureEvent());
    }

    public static class PredictionAlreadyPredictedEvent extends Event {
        public PredictionAlreadyPredictedEvent() {
            super();
        }
    }

    public static class PredictionFailureEvent extends Event {
        public PredictionFailureEvent() {
            super();
        }
    }

    public static class PredictionNotActiveEvent extends Event {
        public PredictionNotActiveEvent() {
            super();
        }
    }

    public static class PredictionSuccessEvent extends Event {
        public PredictionSuccessEvent() {
            super();
        }
    }
}
