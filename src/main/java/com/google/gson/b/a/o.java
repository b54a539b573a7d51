/*
 * Converts java.sql.Time to and from strings in the 12-hour "hh:mm:ss a" pattern, with JSON null
 * mapping to Java null both ways. The factory a returns an adapter only when the requested type is
 * exactly java.sql.Time, otherwise null.
 */
package com.google.gson.b.a;

import com.google.gson.aa;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.v;
import com.google.gson.z;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class o extends z {
    public static final aa a = new aa() {
        @Override
        public <T> z<T> a(com.google.gson.f_2 gson, com.google.gson.c.a_2<T> type) {
            if (type.a() == Time.class) {
                return (z<T>) new o();
            }
            return null;
        }
    };
    /**
     * A time of 14:05:09 is written as 02:05:09 followed by the default locale's PM marker; the
     * pattern has no date fields, so only the time of day survives a round trip.
     */
    private final DateFormat b = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void a(JsonWriter out, Object value) throws IOException {
        a(out, (Time) value);
    }

    @Override
    public Object b(JsonReader in) throws IOException {
        return a(in);
    }

    /**
     * Synchronized because the shared SimpleDateFormat in b is not safe for concurrent use.
     */
    public synchronized Time a(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // A string that does not match the pattern is rethrown wrapped in v.
            return new Time(this.b.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new v(e);
        }
    }

    public synchronized void a(JsonWriter out, Time value) throws IOException {
        String timeString;
        // A null value is written as a JSON null through the null String.
        if (value == null) {
            timeString = null;
        } else {
            timeString = this.b.format(value);
        }
        out.value(timeString);
    }
}
