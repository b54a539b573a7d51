package com.snowplowanalytics.snowplow.tracker.classic;

/**
 * Stand-in for the Snowplow classic tracker; it behaves as the base Tracker stand-in.
 * Not the real SDK.
 */
public class Tracker extends com.snowplowanalytics.snowplow.tracker.Tracker {

    public Tracker(TrackerBuilder builder) {
        super(builder);
    }
}
