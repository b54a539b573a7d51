/*
 * Relays the outcome of a score history request onto the bus. A successful HTTP response posts a
 * success event carrying the body's list of results. An error status or a transport failure, which
 * is also logged, posts the same failure event.
 */
package com.cysanix.fanscore.service.response.profile;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;
import java.util.List;

public class ScoreHistoryResponseHandler implements Callback<ScoreHistoryResponse> {

    /**
     * Not assigned here; ScoreHistoryResponseHandler_ sets it from a Context before use.
     */
    FanScoreBus bus;

    @Override
    public void onResponse(Call<ScoreHistoryResponse> call, Response<ScoreHistoryResponse> response) {
        if (response.isSuccessful()) {
            // The event keeps the same list object that the response body returned, not a copy.
            bus.post(new ScoreHistorySuccessEvent(response.body().getResult()));
        } else {
            bus.post(new ScoreHistoryFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<ScoreHistoryResponse> call, Throwable t) {
        Timber.e(t, "Score history request failed");
        bus.post(new ScoreHistoryFailureEvent());
    }

    public static class ScoreHistoryFailureEvent extends Event
    {
        public ScoreHistoryFailureEvent() {
        }
    }

    public static class ScoreHistorySuccessEvent extends Event
    {
        private List<ScoreHistoryResponse.ScoreHistoryResult> results;

        public ScoreHistorySuccessEvent(final List<ScoreHistoryResponse.ScoreHistoryResult> results) {
            this.results = results;
        }

        public List<ScoreHistoryResponse.ScoreHistoryResult> getResults() {
            return this.results;
        }
    }
}
