package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;

/**
 * Carries no detail; HTTP errors and transport failures look the same.
 */
public class ScoreHistoryResponseHandler$ScoreHistoryFailureEvent extends Event
{
    public ScoreHistoryResponseHandler$ScoreHistoryFailureEvent() {
    }
}
