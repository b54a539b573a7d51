package com.cysanix.fanscore.service.response.profile.model;

public class ScoreHistoryResponse$ScoreHistoryResult
{
    /**
     * Boxed fields: each getter may return null, so unboxing by callers needs a check.
     */
    private Integer points;
    private Long timestamp;
    private String description;
    final ScoreHistoryResponse response;
    
    public ScoreHistoryResponse$ScoreHistoryResult(final ScoreHistoryResponse response) {
        this.response = response;
    }
    
    public Integer getPoints() {
        return this.points;
    }
    
    public Long getTimestamp() {
        return this.timestamp;
    }
    
    public String getDescription() {
        return this.description;
    }
}
