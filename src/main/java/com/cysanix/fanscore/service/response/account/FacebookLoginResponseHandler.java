/*
 * Handles the reply to a Facebook login call. Every outcome is first reported to the tracker with
 * the method label "Facebook", then turned into one bus event. A success carries the session token
 * read from the response body. Any HTTP error or transport failure gives the same failure event,
 * with no distinction by error text.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.response.account.model.AuthResponseBody;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookLoginResponseHandler implements Callback<AuthResponseBody> {

    FanScoreBus bus;

    FanScoreTracker tracker;

    @Override
    public void onResponse(final Call<AuthResponseBody> call, final Response<AuthResponseBody> response) {
        // Tracking runs before the event is posted and on both branches, so every HTTP response is
        // counted as a success or failure.
        tracker.trackLogin(response.isSuccessful(), "Facebook");

        if (response.isSuccessful()) {
            // The token is taken from the result object nested in the parsed body and handed to
            // listeners inside the success event.
            String token = response.body().getResult().getToken();
            bus.post(new FacebookLoginSuccessEvent(token));
        } else {
            bus.post(new FacebookLoginFailureEvent());
        }
    }

    @Override
    public void onFailure(final Call<AuthResponseBody> call, final Throwable t) {
        Timber.e(t, "Facebook login request failed");
        // Transport failures are tracked as unsuccessful logins as well, so the tracker sees every
        // attempt, not just those that got a response.
        tracker.trackLogin(false, "Facebook");
        bus.post(new FacebookLoginFailureEvent());
    }

    /**
     * Immutable carrier for the token; listeners read it with getToken.
     */
    public static class FacebookLoginSuccessEvent extends Event {
        private String token;

        public FacebookLoginSuccessEvent(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static class FacebookLoginFailureEvent extends Event {
    }
}
