package com.snowplowanalytics.snowplow.tracker.events;

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.List;

/**
 * Stand-in for the Snowplow structured event (category, action, label). Not the real SDK.
 */
public class Structured extends Event {

    private final String category;
    private final String action;
    private final String label;

    /**
     * This stub accepts any category and action, null or empty included, unlike the Snowplow
     * tracker, which rejects null or empty ones.
     */
    Structured(Builder builder) {
        super(builder.customContext);
        this.category = builder.category;
        this.action = builder.action;
        this.label = builder.label;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        String category;
        String action;
        String label;
        List<SelfDescribingJson> customContext;

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder customContext(List<SelfDescribingJson> customContext) {
            this.customContext = customContext;
            return this;
        }

        public Structured build() {
            return new Structured(this);
        }
    }
}
