/*
 * Turns a poll request outcome into a bus event. A successful status posts the whole response
 * body, and an error status or a transport failure posts a failure event, logging the throwable in
 * the latter case. The bus field must be set beforehand.
 */
package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.activity.model.PollResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;

public class PollResponseHandler implements Callback<PollResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(Call<PollResponse> call, Response<PollResponse> response) {
        if (response.isSuccessful()) {
            // Unlike the activities and questions handlers, the full body is forwarded here, not
            // just its result.
            bus.post(new PollLoadSuccessEvent(response.body()));
        } else {
            bus.post(new PollLoadFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<PollResponse> call, Throwable t) {
        Timber.e(t, "Get poll request failed");

        bus.post(new PollLoadFailureEvent());
    }

    public static class PollLoadFailureEvent extends Event {
        public PollLoadFailureEvent() {
            super();
        }
    }

    public static class PollLoadSuccessEvent extends Event {
        private PollResponse pollResponse;

        public PollLoadSuccessEvent(PollResponse pollResponse) {
            super();
            this.pollResponse = pollResponse;
        }
        public PollResponse getResponse() {
            return pollResponse;
        }
    }
}
