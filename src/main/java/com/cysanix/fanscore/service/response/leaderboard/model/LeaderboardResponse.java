/*
 * Gson fills result from the reply's result array; it stays null if the key is absent.
 */
package com.cysanix.fanscore.service.response.leaderboard.model;

import java.util.List;

/**
 * Leaderboard rows in rank order.
 */
public class LeaderboardResponse {

    private List<LeaderboardItem> result;

    public List<LeaderboardItem> getResult() {
        return result;
    }
}
