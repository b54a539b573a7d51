package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Posted after the success event when the profile status is not "FULL".
 */
public class ProfileResponseHandler$ProfileIncompleteEvent extends Event
{
    public ProfileResponseHandler$ProfileIncompleteEvent() {
    }
}
