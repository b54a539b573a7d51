/*
 * Holds one feedback string, set in the constructor and read back through its only getter.
 */
package com.cysanix.fanscore.service.request.feedback.model;

public class FeedbackRequestBody {

    private String feedback;

    public FeedbackRequestBody(final String feedback) {
        this.feedback = feedback;
    }

    public String getFeedback() {
        return feedback;
    }
}
