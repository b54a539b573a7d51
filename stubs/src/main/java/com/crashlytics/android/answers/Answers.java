package com.crashlytics.android.answers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Answers analytics kit: every logged event is kept in memory, in the order it
 * was logged, and sent nowhere. The app never hands it to Fabric, so it is a plain singleton here.
 * Not the real SDK.
 */
public class Answers {

    private static Answers instance;

    private final List<AnswersEvent> events = new ArrayList<>();

    private Answers() {
    }

    public static synchronized Answers getInstance() {
        if (instance == null) {
            instance = new Answers();
        }
        return instance;
    }

    public void logCustom(CustomEvent event) {
        record(event);
    }

    public void logSignUp(SignUpEvent event) {
        record(event);
    }

    public void logLogin(LoginEvent event) {
        record(event);
    }

    public void logContentView(ContentViewEvent event) {
        record(event);
    }

    private synchronized void record(AnswersEvent event) {
        events.add(event);
    }
}
