package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers log-in event. Not the real SDK.
 */
public class LoginEvent extends AnswersEvent {

    public LoginEvent() {
        super("login");
    }

    public LoginEvent putMethod(String method) {
        put("method", method);
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        put("success", success);
        return this;
    }
}
