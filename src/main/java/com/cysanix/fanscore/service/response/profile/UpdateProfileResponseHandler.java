package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a profile update; the success event echoes back the update set through
 * setProfileUpdate.
 */
public class UpdateProfileResponseHandler implements Callback<ResponseBody> {

    FanScoreBus bus;

    private ProfileUpdate profileUpdate;

    /**
     * Set before the response arrives; otherwise the success event carries null.
     */
    public void setProfileUpdate(ProfileUpdate profileUpdate) {
        this.profileUpdate = profileUpdate;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new UpdateProfileResponseHandler$ProfileUpdateSuccessEvent(profileUpdate));
        } else {
            // Duplicate email/username conflicts are told apart only by the error body text
            try {
                // Reading the error body consumes it, so it is read once into a string before
                // matching.
                String responseBody = response.errorBody().string();
                // Email wins when a body mentions both duplicate conflicts.
                if (responseBody.contains("Duplicate email")) {
                    bus.post(new UpdateProfileResponseHandler$ProfileUpdateDuplicateEmailEvent());
                } else if (responseBody.contains("Duplicate username")) {
                    bus.post(new UpdateProfileResponseHandler$ProfileUpdateDuplicateUsernameEvent());
                } else {
                    bus.post(new UpdateProfileResponseHandler$ProfileUpdateFailureEvent());
                }
            } catch (IOException e) {
                bus.post(new UpdateProfileResponseHandler$ProfileUpdateFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Update profile request failed");
        bus.post(new UpdateProfileResponseHandler$ProfileUpdateFailureEvent());
    }
}
