/*
 * Request body wrapping the question responses; the setter stores the caller's list itself, so
 * later changes to that list show through.
 */
package com.cysanix.fanscore.service.request.activity.prediction;

import java.util.List;

public class PredictionRequestBody {
    private List<QuestionResponse> questionResponses;

    public void setQuestionResponses(List<QuestionResponse> questionResponses) {
        this.questionResponses = questionResponses;
    }
}
