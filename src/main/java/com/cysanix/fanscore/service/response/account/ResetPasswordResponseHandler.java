/*
 * Turns the outcome of a password reset request into one event on the bus. A 2xx status posts
 * success, an error status has its body text matched to pick invalid-token, missing-user or
 * generic failure, and a transport failure logs and posts the generic failure. The bus field must
 * be set before any callback runs.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class ResetPasswordResponseHandler implements Callback<ResponseBody> {
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new ResetPasswordSuccessEvent());
        } else {
            try {
                // If reading the error body throws, the catch below still posts a generic failure,
                // so a read error is reported rather than dropped.
                String errorMessage = response.errorBody().string();

                // Matched in order: a body containing both phrases yields only the invalid-token
                // event.
                if (errorMessage.contains("Token invalid")) {
                    bus.post(new InvalidTokenEvent());
                } else if (errorMessage.contains("User does not exist")) {
                    bus.post(new UserDoesNotExistEvent());
                } else {
                    bus.post(new ResetPasswordFailureEvent());
                }
            } catch (IOException exception) {
                bus.post(new ResetPasswordFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Reached when no HTTP response arrived at all; error statuses go to onResponse instead.
        Timber.e(t, "Reset password request failed");

        bus.post(new ResetPasswordFailureEvent());
    }

    public static class InvalidTokenEvent extends Event {
        public InvalidTokenEvent() {
            super();
        }
    }

    public static class ResetPasswordFailureEvent extends Event {
        public ResetPasswordFailureEvent() {
            super();
        }
    }

    public static class ResetPasswordSuccessEvent extends Event {
        public ResetPasswordSuccessEvent() {
            super();
        }
    }

    public static class UserDoesNotExistEvent extends Event {
        public UserDoesNotExistEvent() {
            super();
        }
    }
}
