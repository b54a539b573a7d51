/*
 * Maps a JSON object to a new instance and back by name: reading asks a.a() for an empty instance
 * and, for each member, hands the reader to the matching entry of b; writing walks b and emits
 * each entry whose a(value) check passes. JSON null maps to a Java null both ways.
 */
package com.google.gson.b.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.v;
import com.google.gson.z;

import java.io.IOException;
import java.util.Map;

public final class l<T> extends z<T> {
    private final com.google.gson.b.o<T> a;
    private final Map<String, m> b;

    l(com.google.gson.b.o<T> constructor, Map<String, m> boundFields) {
        this.a = constructor;
        this.b = boundFields;
    }

    public T b(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // The instance is created before beginObject, so an empty object still yields a fresh
        // instance with nothing set.
        T instance = a.a();

        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                m field = b.get(name);
                // Members absent from b, or whose entry has i false, are skipped with skipValue,
                // so unknown names never fail a read.
                if (field != null && field.i) {
                    field.a(reader, instance);
                } else {
                    reader.skipValue();
                }
            }
        } catch (IllegalStateException e) {
            // JsonReader raises IllegalStateException when, for example, the next token is not an
            // object start; it is rethrown wrapped in v.
            throw new v(e);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        reader.endObject();
        return instance;
    }

    public void a(JsonWriter out, T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        try {
            // Output member order follows the iteration order of b.values().
            for (m boundField : b.values()) {
                if (boundField.a(value)) {
                    out.name(boundField.g);
                    boundField.a(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        out.endObject();
    }
}
