/*
 * Builds a screen-view event from the name, id and custom contexts set on its Builder; a missing
 * context list becomes empty.
 */
package com.snowplowanalytics.snowplow.tracker.events;

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.List;

/**
 * Stand-in for the Snowplow screen view event. Not the real SDK.
 */
public class ScreenView extends Event {

    private final String name;
    private final String id;

    ScreenView(Builder builder) {
        super(builder.customContext);
        this.name = builder.name;
        this.id = builder.id;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        String name;
        String id;
        List<SelfDescribingJson> customContext;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder customContext(List<SelfDescribingJson> customContext) {
            this.customContext = customContext;
            return this;
        }

        public ScreenView build() {
            return new ScreenView(this);
        }
    }
}
