/*
 * Model of a question with an id, a title, string metadata, nullable evaluatable and pollable
 * flags, an answer limit and three QuestionOption lists (options, definitive and selected). The
 * fields are package-private so Question$$Parcelable can fill them, and callers read them through
 * getters.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.List;
import java.util.Map;

public class Question {

    public static final String TEAM_ID = "teamId";

    long id;
    String title;
    Map<String, String> metadata;

    /**
     * These are Boolean rather than boolean so an absent value stays null; the parcel wrapper
     * preserves that null with a -1 marker.
     */
    Boolean evaluatable;
    int maxAnswers;
    List<QuestionOption> options;

    List<QuestionOption> definitive;
    Boolean pollable;
    List<QuestionOption> selected;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Boolean getEvaluatable() {
        return evaluatable;
    }

    public int getMaxAnswers() {
        return maxAnswers;
    }

    public Boolean getPollable() {
        return pollable;
    }

    public List<QuestionOption> getDefinitive() {
        return definitive;
    }

    public List<QuestionOption> getSelected() {
        return selected;
    }

    public List<QuestionOption> getOptions() {
        return options;
    }

}
