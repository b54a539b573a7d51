package com.cysanix.fanscore.service.response.activity;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.service.response.activity.model.Question;

import java.util.List;

    /**
     * Holds the result list of a 2xx reply as given. The getter returns that same list.
     */
    public class QuestionsResponseHandler$QuestionsResponseSuccessEvent extends Event {
        private List<Question> questions;

        public QuestionsResponseHandler$QuestionsResponseSuccessEvent(List<Question> questions) {
            super();
            this.questions = questions;
        }
        public List<Question> getQuestions() {
            return questions;
        }
    }
