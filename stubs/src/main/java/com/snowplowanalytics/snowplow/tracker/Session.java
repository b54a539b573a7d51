package com.snowplowanalytics.snowplow.tracker;

/**
 * Stand-in for the Snowplow client session: holds whether the app is in the background.
 * Not the real SDK.
 */
public class Session {

    private boolean background;

    Session() {
    }

    public synchronized void setIsBackground(boolean isBackground) {
        this.background = isBackground;
    }
}
