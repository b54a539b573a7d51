package com.cysanix.fanscore.service.response.account;

import com.cysanix.fanscore.internal.event.FanScoreBus;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts exactly one bus event per reply. Subscribers tell the outcomes apart by event type.
 */
public class ResetPasswordResponseHandler implements Callback<ResponseBody> {
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new ResetPasswordResponseHandler$ResetPasswordSuccessEvent());
        } else {
            try {
                // string() reads the whole error body and may throw IOException, which is handled
                // below as a generic failure.
                String errorMessage = response.errorBody().string();

                // Case-sensitive substring checks where the first match wins. Any other text ends
                // as ResetPasswordFailureEvent.
                if (errorMessage.contains("Token invalid")) {
                    bus.post(new ResetPasswordResponseHandler$InvalidTokenEvent());
                } else if (errorMessage.contains("User does not exist")) {
                    bus.post(new ResetPasswordResponseHandler$UserDoesNotExistEvent());
                } else {
                    bus.post(new ResetPasswordResponseHandler$ResetPasswordFailureEvent());
                }
            } catch (IOException exception) {
                bus.post(new ResetPasswordResponseHandler$ResetPasswordFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Reset password request failed");

        bus.post(new ResetPasswordResponseHandler$ResetPasswordFailureEvent());
    }
}
