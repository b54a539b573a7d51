package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;

/**
 * Stand-in for the Snowplow subject: holds the user id that later events are tracked for.
 * Not the real SDK.
 */
public class Subject {

    private final Context context;
    private String userId;

    Subject(SubjectBuilder builder) {
        this.context = builder.context;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public static class SubjectBuilder {
        Context context;

        public SubjectBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public Subject build() {
            return new Subject(this);
        }
    }
}
