/*
 * Model of one answer option holding an id, display text, an integer value, a count and a
 * string-to-string metadata map, each exposed by a getter. The fields are package-private so the
 * parcel wrappers in this package can set them.
 */
package com.cysanix.fanscore.service.response.activity.model;

import java.util.Map;

public class QuestionOption {

    public static final String NOBODY = "nobody";

    public static final String FIRST_NAME = "firstName";
    public static final String LAST_NAME = "lastName";
    public static final String POSITION = "position";
    public static final String SHIRT_NUMBER = "shirtNumber";

    long id;
    String valueText;
    int valueInteger;
    int count;
    Map<String, String> metadata;

    public long getId() {
        return id;
    }

    public String getValueText() {
        return valueText;
    }

    public int getValueInteger() {
        return valueInteger;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public int getCount() {
        return this.count;
    }
}
