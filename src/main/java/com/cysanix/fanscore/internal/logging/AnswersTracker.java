/*
 * Sends analytics events to Answers and user details to Crashlytics. Each call builds one event,
 * or sets one user field, and passes it straight to the SDK's shared instance. The class keeps no
 * state of its own.
 */
package com.cysanix.fanscore.internal.logging;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;

public class AnswersTracker {

    public void trackActionEvent(String eventName, String label) {
        CustomEvent customEvent = new CustomEvent(eventName);

        // A null label leaves the event with no Label attribute at all.
        if (label != null) {
            customEvent.putCustomAttribute("Label", label);
        }

        Answers.getInstance().logCustom(customEvent);
    }

    public void trackSignUp(boolean success) {
        Answers.getInstance().logSignUp(new SignUpEvent().putSuccess(success));
    }

    public void trackLogin(boolean success, String type) {
        // The login type is recorded as the login method, together with whether the login
        // succeeded.
        Answers.getInstance().logLogin(new LoginEvent().putMethod(type).putSuccess(success));
    }

    public void trackScreen(Screen screen) {
        // The content id is the screen's short identifier and the content name is its readable
        // name. For example, HALF_TIME is sent as id half_time with name Half-Time Activity.
        Answers.getInstance().logContentView(new ContentViewEvent().putContentId(screen.getIdentifier()).putContentName(screen.getName()));
    }

    /**
     * This setter and the two below go only to Crashlytics, where the values identify the user on
     * crash reports. Answers events do not receive them.
     */
    public void setUserIdentifier(String userIdentifier) {
        Crashlytics.setUserIdentifier(userIdentifier);
    }

    public void setUserEmail(String userEmail) {
        Crashlytics.setUserEmail(userEmail);
    }

    public void setUsername(String username) {
        Crashlytics.setUserName(username);
    }
}
