/*
 * Reports the result of a profile update request on the bus. The caller stores the submitted
 * ProfileUpdate with setProfileUpdate, and a successful response echoes that object in the success
 * event. An error response has its body read as text and is sorted by substring into duplicate
 * email, duplicate username or generic failure. An unreadable body or a transport failure also
 * gives the generic failure.
 */
package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;

import timber.log.Timber;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class UpdateProfileResponseHandler implements Callback<ResponseBody> {

    FanScoreBus bus;

    /**
     * Holds whichever update was set last, and that is the one reported on success. If nothing was
     * set, the success event carries null.
     */
    private ProfileUpdate profileUpdate;

    public void setProfileUpdate(ProfileUpdate profileUpdate) {
        this.profileUpdate = profileUpdate;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            bus.post(new ProfileUpdateSuccessEvent(profileUpdate));
        } else {
            // Duplicate email/username conflicts are told apart only by the error body text
            try {
                String responseBody = response.errorBody().string();
                // Email is checked first, so a body containing both phrases, such as "Duplicate
                // email; Duplicate username", posts only the email event. The matching is
                // case-sensitive.
                if (responseBody.contains("Duplicate email")) {
                    bus.post(new ProfileUpdateDuplicateEmailEvent());
                } else if (responseBody.contains("Duplicate username")) {
                    bus.post(new ProfileUpdateDuplicateUsernameEvent());
                } else {
                    bus.post(new ProfileUpdateFailureEvent());
                }
            } catch (IOException e) {
                bus.post(new ProfileUpdateFailureEvent());
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Timber.e(t, "Update profile request failed");
        bus.post(new ProfileUpdateFailureEvent());
    }

    public static class ProfileUpdateDuplicateEmailEvent extends Event
    {
        public ProfileUpdateDuplicateEmailEvent() {
        }
    }

    public static class ProfileUpdateDuplicateUsernameEvent extends Event
    {
        public ProfileUpdateDuplicateUsernameEvent() {
        }
    }

    public static class ProfileUpdateFailureEvent extends Event
    {
        public ProfileUpdateFailureEvent() {
        }
    }

    public static class ProfileUpdateSuccessEvent extends Event
    {
        private ProfileUpdate profileUpdate;

        public ProfileUpdateSuccessEvent(final ProfileUpdate profileUpdate) {
            this.profileUpdate = profileUpdate;
        }

        public ProfileUpdate getProfileUpdate() {
            return this.profileUpdate;
        }
    }
}
