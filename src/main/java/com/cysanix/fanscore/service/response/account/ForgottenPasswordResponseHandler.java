/*
 * Maps the result of a forgotten-password call to one bus event. Success gives the success event.
 * An error body mentioning "User does not exist" gives a dedicated event so the caller can tell an
 * unknown account apart. Other errors, a body that cannot be read and transport failures give the
 * generic failure event.
 */
package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgottenPasswordResponseHandler implements Callback<ResponseBody> {

    FanScoreBus bus;

    @Override
    public void onResponse(final Call<ResponseBody> call, final Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new ForgottenPasswordSuccessEvent());
        } else {
            try {
                // Reading the body can throw IOException; that case is treated the same as an
                // unrecognised error.
                String errorString = response.errorBody().string();
                if (errorString.contains("User does not exist")) {
                    bus.post(new UserDoesNotExistEvent());
                } else {
                    bus.post(new ForgottenPasswordFailureEvent());
                }
            } catch (IOException e) {
                bus.post(new ForgottenPasswordFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(final Call<ResponseBody> call, final Throwable t) {
        // Reached when the request never produced an HTTP response; logs the cause and posts the
        // generic failure.
        Timber.e(t, "Forgotten password request failed");
        bus.post(new ForgottenPasswordFailureEvent());
    }

    /**
     * Distinct from the login handler's class of the same simple name, so listeners must import
     * the right nested type.
     */
    public static class UserDoesNotExistEvent {
    }

    public static class ForgottenPasswordSuccessEvent {
    }

    public static class ForgottenPasswordFailureEvent {
    }
}
