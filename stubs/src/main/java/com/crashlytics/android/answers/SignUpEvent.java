package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers sign-up event. Not the real SDK.
 */
public class SignUpEvent extends AnswersEvent {

    public SignUpEvent() {
        super("signUp");
    }

    public SignUpEvent putSuccess(boolean success) {
        put("success", success);
        return this;
    }
}
