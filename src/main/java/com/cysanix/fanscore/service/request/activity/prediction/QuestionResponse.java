/*
 * One answer in a prediction: a question ID plus the chosen option IDs and any option values. If
 * the setters are never called, questionId stays 0 and both lists stay null.
 */
package com.cysanix.fanscore.service.request.activity.prediction;

import java.util.List;

public class QuestionResponse {
    private long questionId;
    private List<Long> optionIds;
    private List<OptionValue> optionValues;

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setOptionIds(List<Long> optionIds) {
        this.optionIds = optionIds;
    }

    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }
}
