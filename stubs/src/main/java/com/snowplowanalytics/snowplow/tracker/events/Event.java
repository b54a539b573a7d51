package com.snowplowanalytics.snowplow.tracker.events;

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for what Snowplow events have in common: the custom contexts sent with them.
 * Not the real SDK.
 */
public abstract class Event {

    private final List<SelfDescribingJson> customContext;

    Event(List<SelfDescribingJson> customContext) {
        this.customContext = customContext != null
                ? new ArrayList<>(customContext) : new ArrayList<SelfDescribingJson>();
    }
}
