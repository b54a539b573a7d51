/*
 * Response envelope holding a single PollResult, exposed read-only through getResult.
 */
package com.cysanix.fanscore.service.response.activity.model;

public class PollResponse {
    private PollResult result;

    public PollResult getResult() {
        return result;
    }
}
