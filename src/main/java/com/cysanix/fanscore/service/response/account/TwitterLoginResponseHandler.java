package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.response.account.model.AuthResponseBody;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each callback records the login outcome, then posts one success or failure event.
 */
public class TwitterLoginResponseHandler implements Callback<AuthResponseBody> {

    FanScoreBus bus;

    FanScoreTracker tracker;

    @Override
    public void onResponse(retrofit2.Call<AuthResponseBody> call, Response<AuthResponseBody> response) {
        // Recorded before the event is posted, for both success and error replies.
        tracker.trackLogin(response.isSuccessful(), "Twitter");

        if (response.isSuccessful()) {
            final String token = response.body().getResult().getToken();
            bus.post(new TwitterLoginResponseHandler$TwitterLoginSuccessEvent(token));
        } else {
            bus.post(new TwitterLoginResponseHandler$TwitterLoginFailureEvent());
        }
    }

    @Override
    public void onFailure(retrofit2.Call<AuthResponseBody> call, Throwable t) {
        Timber.e(t, "Twitter login request failed");
        // A reply-less request is also tracked as a failed login, so every request is recorded
        // once.
        tracker.trackLogin(false, "Twitter");

        bus.post(new TwitterLoginResponseHandler$TwitterLoginFailureEvent());
    }
}
