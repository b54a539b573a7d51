package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers event with a name of the app's choosing and its own attributes.
 * Not the real SDK.
 */
public class CustomEvent extends AnswersEvent {

    public CustomEvent(String eventName) {
        super(eventName);
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        put(key, value);
        return this;
    }
}
