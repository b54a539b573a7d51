/*
 * Handles the Retrofit leaderboard reply. On a 2xx response the ranked entries are read from the
 * body, the stored user's rank is updated in profile preferences, and a LeaderboardSuccessEvent
 * carries the same list to bus subscribers. Non-2xx responses and transport failures post
 * LeaderboardFailureEvent, only the transport failure is logged, and neither touches the stored
 * rank.
 */
package com.cysanix.fanscore.service.response.leaderboard;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardItem;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardResponse;

import timber.log.Timber;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaderboardResponseHandler implements Callback<LeaderboardResponse> {

    FanScoreBus bus;

    ProfilePreferences_ preferences;

    @Override
    public void onResponse(Call<LeaderboardResponse> call, Response<LeaderboardResponse> response) {
        if (response.isSuccessful()) {
            List<LeaderboardItem> leaderboard = response.body().getResult();

            // Runs before the post, so a subscriber that reads the rank preference on the event
            // already sees the new value.
            saveRankToProfile(leaderboard);

            bus.post(new LeaderboardSuccessEvent(leaderboard));
        } else {
            bus.post(new LeaderboardFailureEvent());
        }
    }

    /**
     * Scans for the first entry whose name equals the saved username exactly and stores its rank;
     * later duplicates are ignored, and if no entry matches, the previous rank is kept.
     */
    private void saveRankToProfile(List<LeaderboardItem> leaderboard) {
        String username = preferences.username().get();

        for (LeaderboardItem item : leaderboard) {
            if (username.equals(item.getName())) {
                preferences.rank().put(item.getRank());
                break;
            }
        }
    }

    @Override
    public void onFailure(Call<LeaderboardResponse> call, Throwable t) {
        Timber.e(t, "Leaderboard request failed");
        bus.post(new LeaderboardFailureEvent());
    }

    public static class LeaderboardSuccessEvent extends Event {
        private List<LeaderboardItem> items;

        public LeaderboardSuccessEvent(List<LeaderboardItem> items) {
            this.items = items;
        }

        public List<LeaderboardItem> getItems() {
            return items;
        }

    }

    public static class LeaderboardFailureEvent extends Event {

    }
}
