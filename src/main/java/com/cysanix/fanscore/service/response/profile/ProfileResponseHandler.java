/*
 * Turns a profile fetch into bus events. A successful HTTP response has its profile saved through
 * the profile service before anything is posted. A success event carrying that profile comes next,
 * followed by an incomplete-profile event when needed. Error statuses and transport failures post
 * the same failure event.
 */
package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.response.profile.model.Profile;
import com.cysanix.fanscore.service.response.profile.model.ProfileResponseBody;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class ProfileResponseHandler implements Callback<ProfileResponseBody> {

    /**
     * Not assigned in this class. ProfileResponseHandler_ sets this and profileService from a
     * Context before the handler is used.
     */
    FanScoreBus bus;

    ProfileService profileService;

    @Override
    public void onResponse(Call<ProfileResponseBody> call, Response<ProfileResponseBody> response) {
        if (response.isSuccessful()) {
            Profile profile = response.body().getResult().getProfile();
            profileService.saveProfile(profile);

            bus.post(new ProfileRequestSuccessEvent(profile));

            // Only the exact, case-sensitive status "FULL" counts as complete. For example,
            // "PARTIAL" or "full" posts ProfileIncompleteEvent right after the success event.
            if (!profile.getStatus().equals("FULL")) {
                bus.post(new ProfileIncompleteEvent());
            }
        } else {
            bus.post(new ProfileRequestFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<ProfileResponseBody> call, Throwable t) {
        Timber.e(t, "Profile request failed");
        bus.post(new ProfileRequestFailureEvent());
    }

    public static class ProfileIncompleteEvent extends Event
    {
        public ProfileIncompleteEvent() {
        }
    }

    public static class ProfileRequestFailureEvent extends Event
    {
        public ProfileRequestFailureEvent() {
        }
    }

    public static class ProfileRequestSuccessEvent extends Event
    {
        private Profile profile;

        public ProfileRequestSuccessEvent(final Profile profile) {
            this.profile = profile;
        }

        public Profile getProfile() {
            return this.profile;
        }
    }
}
