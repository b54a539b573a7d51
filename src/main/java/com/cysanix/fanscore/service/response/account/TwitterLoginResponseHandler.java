/*
 * Reports a Twitter login result. Each callback first records the outcome with the tracker, then
 * posts either a success event carrying the returned auth token or a failure event on the bus.
 * Both fields must be set before a callback runs.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.response.account.model.AuthResponseBody;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class TwitterLoginResponseHandler implements Callback<AuthResponseBody> {

    FanScoreBus bus;

    FanScoreTracker tracker;

    @Override
    public void onResponse(Call<AuthResponseBody> call, Response<AuthResponseBody> response) {
        // Tracked before branching, so every HTTP response, whether a success or an error status,
        // is recorded once with the tracker.
        tracker.trackLogin(response.isSuccessful(), "Twitter");

        if (response.isSuccessful()) {
            // The token sits two levels down, inside the body's result object.
            final String token = response.body().getResult().getToken();
            bus.post(new TwitterLoginSuccessEvent(token));
        } else {
            bus.post(new TwitterLoginFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<AuthResponseBody> call, Throwable t) {
        Timber.e(t, "Twitter login request failed");
        // Transport failures are recorded as unsuccessful logins too.
        tracker.trackLogin(false, "Twitter");

        bus.post(new TwitterLoginFailureEvent());
    }

    public static class TwitterLoginFailureEvent extends Event {
        public TwitterLoginFailureEvent() {
            super();
        }
    }

    public static class TwitterLoginSuccessEvent extends Event {
        private String token;

        public TwitterLoginSuccessEvent(String token) {
            super();
            this.token = token;
        }

        public String getToken() {
            return this.token;
        }
    }
}
