/*
 * Handles the reply to an email login call. Every outcome is reported to the tracker with the
 * label "Email", then mapped to one bus event. On success the event carries the session token from
 * the body. Error bodies are searched for known phrases to choose between invalid-credentials,
 * unknown-user and generic failure. Transport failures and unreadable bodies always give the
 * generic failure.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.service.response.account.model.AuthResponseBody;

import timber.log.Timber;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginResponseHandler implements Callback<AuthResponseBody> {

    FanScoreBus bus;

    FanScoreTracker tracker;

    @Override
    public void onResponse(final Call<AuthResponseBody> call, final Response<AuthResponseBody> response) {
        // Tracking precedes event posting, so the tracker is updated even if a listener throws.
        tracker.trackLogin(response.isSuccessful(), "Email");

        if (response.isSuccessful()) {
            String token = response.body().getResult().getToken();
            bus.post(new LoginSuccessEvent(token));
        } else {
            try {
                // The phrases are checked in order, so a body containing both "Invalid
                // credentials" and "User does not exist" yields InvalidCredentialsEvent. A body
                // with neither, such as an empty one, yields LoginFailureEvent.
                String errorString = response.errorBody().string();
                if (errorString.contains("Invalid credentials")) {
                    bus.post(new InvalidCredentialsEvent());
                } else if (errorString.contains("User does not exist")) {
                    bus.post(new UserDoesNotExistEvent());
                } else {
                    bus.post(new LoginFailureEvent());
                }
            } catch (IOException e) {
                bus.post(new LoginFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(final Call<AuthResponseBody> call, final Throwable t) {
        Timber.e(t, "Login request failed");
        // Transport failures are counted as failed logins too, keeping the tracker consistent with
        // the events posted.
        tracker.trackLogin(false, "Email");
        bus.post(new LoginFailureEvent());
    }

    public static class UserDoesNotExistEvent extends Event {
    }

    public static class InvalidCredentialsEvent extends Event {
    }

    /**
     * Immutable carrier for the token returned by the server; listeners read it with getToken.
     */
    public static class LoginSuccessEvent extends Event {
        private String token;

        public LoginSuccessEvent(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }

    public static class LoginFailureEvent extends Event {
    }
}
