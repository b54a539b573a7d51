package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse$ScoreHistoryResult;

import java.util.List;

/**
 * Holds the result list from the response body as is; the handler does not copy or filter it.
 */
public class ScoreHistoryResponseHandler$ScoreHistorySuccessEvent extends Event
{
    private List<ScoreHistoryResponse$ScoreHistoryResult> results;
    
    public ScoreHistoryResponseHandler$ScoreHistorySuccessEvent(final List<ScoreHistoryResponse$ScoreHistoryResult> results) {
        this.results = results;
    }
    
    public List<ScoreHistoryResponse$ScoreHistoryResult> getResults() {
        return this.results;
    }
}
