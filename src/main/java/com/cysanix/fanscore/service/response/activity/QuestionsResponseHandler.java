/*
 * Converts a questions request outcome into bus events. A successful status posts the body's list
 * of questions, and an error status or a transport failure posts a failure event, logging the
 * throwable in the latter case. The bus field must be assigned before a callback.
 */
package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.service.response.activity.model.QuestionsResponse;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.activity.model.Question;
import java.util.List;

public class QuestionsResponseHandler implements Callback<QuestionsResponse> {

    FanScoreBus bus;

    @Override
    public void onResponse(Call<QuestionsResponse> call, Response<QuestionsResponse> response) {
        if (response.isSuccessful()) {
            // The event keeps the list reference returned by getResult without copying, and
            // getQuestions returns that same reference.
            bus.post(new QuestionsResponseSuccessEvent(response.body().getResult()));
        } else {
            bus.post(new QuestionsResponseFailureEvent());
        }
    }

    @Override
    public void onFailure(Call<QuestionsResponse> call, Throwable t) {
        Timber.e(t, "Get poll request failed");

        bus.post(new QuestionsResponseFailureEvent());
    }

    public static class QuestionsResponseFailureEvent extends Event {
        public QuestionsResponseFailureEvent() {
            super();
        }
    }

    public static class QuestionsResponseSuccessEvent extends Event {
        private List<Question> questions;

        public QuestionsResponseSuccessEvent(List<Question> questions) {
            super();
            this.questions = questions;
        }
        public List<Question> getQuestions() {
            return questions;
        }
    }
}
