package com.cysanix.fanscore.service.response.match.model;

/**
 * A data object for one fixture. Matches order by start time, earliest first.
 */
public class Match implements Comparable<Match> {
    /**
     * Package-private so the parcel class in this package can read and write them directly.
     */
    Long id;
    String homeTeamId;
    String awayTeamId;
    String homeTeamName;
    String awayTeamName;
    long startTime;
    String competition;
    String state;

    public Long getId() {
        return id;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    /**
     * Kick-off as epoch milliseconds.
     */
    public long getStartTime() {
        return startTime;
    }

    public String getCompetition() {
        return competition;
    }

    /**
     * "PAST", "ACTIVE" or "FUTURE".
     */
    public String getState() {
        return state;
    }

    @Override
    public int compareTo(Match other) {
        return startTime < other.startTime ? -1 : (startTime == other.startTime ? 0 : 1);
    }
}
