package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;

/**
 * Carries the update the client sent, not server data, since the success response body is never
 * read.
 */
public class UpdateProfileResponseHandler$ProfileUpdateSuccessEvent extends Event
{
    private ProfileUpdate profileUpdate;
    
    public UpdateProfileResponseHandler$ProfileUpdateSuccessEvent(final ProfileUpdate profileUpdate) {
        this.profileUpdate = profileUpdate;
    }
    
    public ProfileUpdate getProfileUpdate() {
        return this.profileUpdate;
    }
}
