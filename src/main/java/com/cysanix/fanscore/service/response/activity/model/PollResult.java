/*
 * Poll result pairing a long id with a list of QuestionOption entries; both are exposed only
 * through getters.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.List;

public class PollResult {
    private long id;
    List<QuestionOption> options;

    public long getId() {
        return id;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }
}
