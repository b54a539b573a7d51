/*
 * Fans each tracking call out to the Answers, Snowplow and Google Analytics trackers, and sends
 * user and device tags to OneSignal. The four collaborator fields start null and are filled in by
 * the singleton subclass's init, so this class depends on being obtained through that subclass.
 * Sign-up and login reach all three trackers only on success, while Answers records failures too.
 */
package com.cysanix.fanscore.internal.logging;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.service.ClubService;
import com.onesignal.OneSignal;

import timber.log.Timber;

public class FanScoreTracker {

    AnswersTracker answersTracker;

    SnowplowTracker snowplowTracker;

    GoogleAnalyticsTracker googleAnalyticsTracker;

    ClubService clubService;

    public void trackActionEvent(String eventName) {
        trackActionEvent(eventName, null);
    }

    /**
     * Calls go in a fixed order: Answers, then Snowplow, then Google Analytics, then a debug log
     * line. A null label is passed through unchanged to each tracker.
     */
    public void trackActionEvent(String eventName, String label) {
        answersTracker.trackActionEvent(eventName, label);
        snowplowTracker.trackActionEvent(eventName, label);
        googleAnalyticsTracker.trackActionEvent(eventName, label);

        Timber.d("Tracking action event with name: '%s' and label '%s'", eventName, label);
    }

    public void trackSignUp(boolean success) {
        answersTracker.trackSignUp(success);

        // Answers records both outcomes through its own sign-up event. The other two trackers see
        // only successful sign-ups, as a plain action named Sign Up with no label.
        if (success) {
            snowplowTracker.trackActionEvent("Sign Up", null);
            googleAnalyticsTracker.trackActionEvent("Sign Up", null);
        }
    }

    public void trackLogin(boolean success, String type) {
        answersTracker.trackLogin(success, type);

        // The login type becomes the action label, so a successful login of type X reaches
        // Snowplow and Google Analytics as action Log In with label X.
        if (success) {
            snowplowTracker.trackActionEvent("Log In", type);
            googleAnalyticsTracker.trackActionEvent("Log In", type);
        }
    }

    /**
     * Each screen view reaches all three trackers.
     */
    public void trackScreen(Screen screen) {
        answersTracker.trackScreen(screen);
        snowplowTracker.track(screen);
        googleAnalyticsTracker.track(screen);
    }

    public void setUserIdentifier(String userIdentifier) {
        answersTracker.setUserIdentifier(userIdentifier);
        // Also sent as a OneSignal tag under the key userId; Google Analytics is not given the id.
        OneSignal.sendTag("userId", userIdentifier);
        snowplowTracker.setUserIdentifier(userIdentifier);
    }

    /**
     * The email and username go only to Answers, which hands them to Crashlytics.
     */
    public void setUserEmail(String userEmail) {
        answersTracker.setUserEmail(userEmail);
    }

    public void setUsername(String username) {
        answersTracker.setUsername(username);
    }

    public void setClubAppStatus() {
        // The tag value is the text true or false, built with String.valueOf from the club
        // service's installed check.
        OneSignal.sendTag("clubAppInstalled", String.valueOf(clubService.isClubAppInstalled()));
    }

    public void setEnvironment() {
        // Tags the device with the build's STAGING flag, written as the text true or false.
        OneSignal.sendTag("staging", String.valueOf(BuildConfig.STAGING));
    }

}
