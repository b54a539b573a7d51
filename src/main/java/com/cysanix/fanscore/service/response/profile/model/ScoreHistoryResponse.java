/*
 * Holds a parsed score history response as a list of entries. Each entry has points, a timestamp
 * and a description, all kept as reference types that may be null.
 */
package com.cysanix.fanscore.service.response.profile.model;

import java.util.List;

public class ScoreHistoryResponse {

    private List<ScoreHistoryResult> result;

    public List<ScoreHistoryResult> getResult() {
        return result;
    }

    public static class ScoreHistoryResult
    {
        private Integer points;
        private Long timestamp;
        private String description;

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
}
