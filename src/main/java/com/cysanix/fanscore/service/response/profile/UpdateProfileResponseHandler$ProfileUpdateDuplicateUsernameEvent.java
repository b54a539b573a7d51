package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Posted when the error body contains "Duplicate username" but not "Duplicate email".
 */
public class UpdateProfileResponseHandler$ProfileUpdateDuplicateUsernameEvent extends Event
{
    public UpdateProfileResponseHandler$ProfileUpdateDuplicateUsernameEvent() {
    }
}
