package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Posted for both a non-2xx response and a transport failure; carries no detail.
 */
public class ProfileResponseHandler$ProfileRequestFailureEvent extends Event
{
    public ProfileResponseHandler$ProfileRequestFailureEvent() {
    }
}
