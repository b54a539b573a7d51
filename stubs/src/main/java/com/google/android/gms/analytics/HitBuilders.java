package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the builders of Google Analytics hits: each builds the map of fields a Tracker is
 * sent. Not the real SDK.
 */
public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> fields = new LinkedHashMap<>();

        public ScreenViewBuilder() {
            fields.put("hitType", "screenview");
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(fields);
        }
    }

    /**
     * Field keys here are plain words such as hitType and category, unlike the real builders'
     * measurement protocol parameters such as &t and &ec.
     */
    public static class EventBuilder {
        private final Map<String, String> fields = new LinkedHashMap<>();

        public EventBuilder() {
            fields.put("hitType", "event");
        }

        public EventBuilder setCategory(String category) {
            fields.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            fields.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            fields.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new LinkedHashMap<>(fields);
        }
    }
}
