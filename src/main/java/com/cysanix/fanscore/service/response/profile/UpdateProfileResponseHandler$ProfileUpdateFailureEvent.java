package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Posted for unrecognised error bodies, unreadable error bodies and transport failures.
 */
public class UpdateProfileResponseHandler$ProfileUpdateFailureEvent extends Event
{
    public UpdateProfileResponseHandler$ProfileUpdateFailureEvent() {
    }
}
