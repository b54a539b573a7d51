/*
 * Retrofit callback for the match list that turns each reply into a bus event. A 2xx reply posts
 * the body's match list as it is. Any other status, or a transport error, posts a failure event,
 * and only the transport error is logged. The bus field is set by the generated subclass, so a
 * plain instance has no bus to post to.
 */
package com.cysanix.fanscore.service.response.match;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.service.response.match.model.MatchesResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Posts one success or failure event per callback. Only 2xx replies carry matches.
 */
public class MatchesResponseHandler implements Callback<MatchesResponse> {

    /**
     * Assigned by the generated subclass's init; it is null in an instance made any other way.
     */
    FanScoreBus bus;

    @Override
    public void onResponse(Call<MatchesResponse> call, Response<MatchesResponse> response) {
        // isSuccessful covers only status codes 200 to 299, so 3xx, 4xx and 5xx replies take the
        // failure branch.
        if (response.isSuccessful()) {
            bus.post(new MatchesResponseSuccessEvent(response.body().getResult()));
        } else {
            bus.post(new MatchesResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<MatchesResponse> call, Throwable t) {
        // Reached for network or conversion errors, where no HTTP status exists; the throwable is
        // logged before the failure event.
        Timber.e(t, "Get matches request failed");
        bus.post(new MatchesResponseFailureEvent());
    }

    public static class MatchesResponseSuccessEvent extends Event {
        private List<Match> matches;

        public MatchesResponseSuccessEvent(List<Match> matches) {
            this.matches = matches;
        }

        public List<Match> getMatches() {
            return matches;
        }
    }

    public static class MatchesResponseFailureEvent extends Event {
    }
}
