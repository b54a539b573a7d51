package com.google.gson.b.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.z;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class r<T extends Enum<T>> extends z {
    private final Map<T, String> b = new HashMap();
    private final Map<String, T> a = new HashMap();

    @Override
    public void a(JsonWriter out, Object value) throws IOException {
        a(out, (T) value);
    }

    @Override
    public Object b(JsonReader in) throws IOException {
        return a(in);
    }

    public r(Class<T> classOfT) {
        com.google.gson.a.c_2 annotation;
        try {
            for (T enumConstant : classOfT.getEnumConstants()) {
                String name = enumConstant.name();
                annotation = classOfT.getField(name).getAnnotation(com.google.gson.a.c_2.class);
                if (annotation != null) {
                    name = annotation.a();
                    for (String alternate : annotation.b()) {
                        this.a.put(alternate, enumConstant);
                    }
                }
                this.a.put(name, enumConstant);
                this.b.put(enumConstant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError("Missing field in " + classOfT.getName(), e);
        }
    }

    public T a(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return this.a.get(in.nextString());
    }

    public void a(JsonWriter out, T value) throws IOException {
        String str;
        if (value == null) {
            str = null;
        } else {
            str = this.b.get(value);
        }
        out.value(str);
    }
}
