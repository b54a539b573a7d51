package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.profile.model.Profile;

/**
 * Carries the profile that was just saved, posted on every successful profile response.
 */
public class ProfileResponseHandler$ProfileRequestSuccessEvent extends Event
{
    private Profile profile;
    
    public ProfileResponseHandler$ProfileRequestSuccessEvent(final Profile profile) {
        this.profile = profile;
    }
    
    public Profile getProfile() {
        return this.profile;
    }
}
