/*
 * Converts java.sql.Date to and from strings in the "MMM d, yyyy" pattern, with JSON null mapping
 * to Java null both ways. The factory a returns an adapter only when the requested type is exactly
 * java.sql.Date, and null otherwise, which leaves other types for another adapter.
 */
package com.google.gson.b.a;

import com.google.gson.aa;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.v;
import com.google.gson.z;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class n extends z {
    public static final aa a = new aa() {
        @Override
        public <T> z<T> a(com.google.gson.f_2 gson, com.google.gson.c.a_2<T> type) {
            // The test is identity on the raw class, so a subclass of java.sql.Date does not
            // match.
            if (type.a() == Date.class) {
                return (z<T>) new n();
            }
            return null;
        }
    };
    private final DateFormat b = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public void a(JsonWriter out, Object value) throws IOException {
        a(out, (Date) value);
    }

    @Override
    public Object b(JsonReader in) throws IOException {
        return a(in);
    }

    /**
     * Synchronized because the one SimpleDateFormat in b holds mutable state and is not safe for
     * concurrent parse or format calls.
     */
    public synchronized Date a(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // The pattern has no time fields, so the parsed instant is midnight in the default
            // time zone; a string not matching the pattern is rethrown wrapped in v.
            return new Date(this.b.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new v(e);
        }
    }

    public synchronized void a(JsonWriter out, Date value) throws IOException {
        String dateString;
        // A null value becomes a null String, which JsonWriter.value writes as a JSON null.
        if (value == null) {
            dateString = null;
        } else {
            dateString = this.b.format(value);
        }
        out.value(dateString);
    }
}
