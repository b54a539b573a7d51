package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the common part of the Answers events: a type name and the attributes put on the
 * event, in the order they were put. Not the real SDK.
 */
abstract class AnswersEvent {

    private final String type;
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    AnswersEvent(String type) {
        this.type = type;
    }

    void put(String key, Object value) {
        attributes.put(key, value);
    }

    @Override
    public String toString() {
        return type + attributes;
    }
}
