package com.snowplowanalytics.snowplow.tracker.classic;

/**
 * Stand-in for the Snowplow classic emitter; it behaves as the base Emitter stand-in.
 * Not the real SDK.
 */
public class Emitter extends com.snowplowanalytics.snowplow.tracker.Emitter {

    public Emitter(EmitterBuilder builder) {
        super(builder);
    }
}
