package com.snowplowanalytics.snowplow.tracker.payload;

/**
 * Stand-in for a Snowplow self-describing JSON: a schema URI and the data it describes.
 * Not the real SDK.
 */
public class SelfDescribingJson {

    private final String schema;
    private final Object data;

    public SelfDescribingJson(String schema, Object data) {
        this.schema = schema;
        this.data = data;
    }
}
