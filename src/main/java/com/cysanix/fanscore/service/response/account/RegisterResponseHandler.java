/*
 * Handles the reply to a registration call. Every outcome is recorded with the tracker's sign-up
 * method before one bus event is posted. A success carries the session token from the body. An
 * error body mentioning "Duplicate email" yields a dedicated event. Any other error, an unreadable
 * body or a transport failure yields the generic registration failure.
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

public class RegisterResponseHandler implements Callback<AuthResponseBody> {

    FanScoreBus bus;

    FanScoreTracker tracker;

    @Override
    public void onResponse(final Call<AuthResponseBody> call, final Response<AuthResponseBody> response) {
        // Recorded before branching, so both successful and failed HTTP responses are counted.
        tracker.trackSignUp(response.isSuccessful());

        if (response.isSuccessful()) {
           // The token sits inside the nested result object of the parsed body and is passed on
           // unchanged in the success event.
           String token = response.body().getResult().getToken();
           bus.post(new RegisterSuccessEvent(token));
        } else {
           try {
               // Only the phrase "Duplicate email" is recognised; every other error text,
               // including an empty body, falls through to RegisterFailureEvent.
               String errorString = response.errorBody().string();
               if (errorString.contains("Duplicate email")) {
                   bus.post(new DuplicateEmailEvent());
               } else {
                   bus.post(new RegisterFailureEvent());
               }
           } catch (IOException e) {
               bus.post(new RegisterFailureEvent());
           }
        }
    }

    @Override
    public void onFailure(final Call<AuthResponseBody> call, final Throwable t) {
        Timber.e(t, "Registration request failed");
        // Failures without an HTTP response are also tracked as unsuccessful sign-ups before the
        // generic failure event is posted.
        tracker.trackSignUp(false);
        bus.post(new RegisterFailureEvent());
    }

    public static class DuplicateEmailEvent extends Event {}

    public static class RegisterFailureEvent extends Event {}

    /**
     * Immutable carrier for the new account's token; listeners read it with getToken.
     */
    public static class RegisterSuccessEvent extends Event {

        private String token;

        public RegisterSuccessEvent(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
