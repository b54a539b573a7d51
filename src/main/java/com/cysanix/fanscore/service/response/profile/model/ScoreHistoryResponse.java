package com.cysanix.fanscore.service.response.profile.model;

import java.util.List;

/**
 * The result list is forwarded to listeners as is by the score history handler.
 */
public class ScoreHistoryResponse {

    private List<ScoreHistoryResponse$ScoreHistoryResult> result;

    public List<ScoreHistoryResponse$ScoreHistoryResult> getResult() {
        return result;
    }
}
