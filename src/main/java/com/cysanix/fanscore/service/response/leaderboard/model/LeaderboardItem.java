/*
 * One leaderboard row, filled by Gson from the reply's JSON field names and read only through
 * getters.
 */
package com.cysanix.fanscore.service.response.leaderboard.model;

/**
 * One leaderboard row; name is the fan's username.
 */
public class LeaderboardItem {

    /**
     * Boxed, so a row without an id keeps null.
     */
    private Long id;
    private String name;
    private int rank;
    private int score;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }
}
