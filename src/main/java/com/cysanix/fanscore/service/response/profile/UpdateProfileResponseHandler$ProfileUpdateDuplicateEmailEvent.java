package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Posted when a failed update's error body contains "Duplicate email".
 */
public class UpdateProfileResponseHandler$ProfileUpdateDuplicateEmailEvent extends Event
{
    public UpdateProfileResponseHandler$ProfileUpdateDuplicateEmailEvent() {
    }
}
