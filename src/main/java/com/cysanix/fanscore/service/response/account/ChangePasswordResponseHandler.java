/*
 * Maps the result of a password-change call to one bus event. An HTTP success gives the success
 * event. An error body containing "Invalid credentials" gives the incorrect-password event. Any
 * other error, an unreadable body or a transport failure gives the failure event.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordResponseHandler implements Callback<ResponseBody> {

    /**
     * Not set here; it must be assigned before any callback runs, which the Context-bound subclass
     * does in its constructor.
     */
    FanScoreBus bus;

    @Override
    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
       if (response.isSuccessful()) {
           bus.post(new ChangePasswordSuccessEvent());
       } else {
           try {
               // The error body is read to a string once and only searched for a fixed phrase, so
               // wording changes on the server side fall back to the generic failure.
               String errorString = response.errorBody().string();
               if (errorString.contains("Invalid credentials")) {
                   bus.post(new PasswordIncorrectEvent());
               } else {
                   bus.post(new ChangePasswordFailureEvent());
               }
           } catch (IOException e) {
               bus.post(new ChangePasswordFailureEvent());
           }
       }
    }

    @Override
    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
        // Reached when no HTTP response arrived at all; the cause is logged before the generic
        // failure is posted.
        Timber.e(t,"Change password request failed");
        bus.post(new ChangePasswordFailureEvent());
    }

    public static class PasswordIncorrectEvent {}
    public static class ChangePasswordSuccessEvent {}
    public static class ChangePasswordFailureEvent {}
}
