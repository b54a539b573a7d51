/*
 * Wraps a delegate adapter b for a declared type c: reading always goes straight to b, while
 * writing may switch to an adapter that a.a supplies for the value's runtime class.
 */
package com.google.gson.b.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.z;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class p<T> extends z<T> {
    private final z<T> b;
    private final com.google.gson.f_2 a;
    private final Type c;

    p(com.google.gson.f_2 context, z<T> delegate, Type type) {
        this.a = context;
        this.b = delegate;
        this.c = type;
    }

    public T b(JsonReader in) throws IOException {
        return this.b.b(in);
    }

    public void a(JsonWriter out, T value) throws IOException {
        z chosen = this.b;
        Type runtimeType = a(this.c, value);
        // Identity comparison: when the runtime class equals the declared class, b is used without
        // any lookup.
        if (runtimeType != this.c) {
            chosen = this.a.a(com.google.gson.c.a_2.a(runtimeType));
            // Keep the declared adapter when the runtime one is only the reflective fallback
            if ((chosen instanceof l) && !(this.b instanceof l)) {
                chosen = this.b;
            }
        }
        chosen.a(out, value);
    }

    private Type a(Type declaredType, Object value) {
        // The runtime class replaces the declared type only for a non-null value whose declared
        // type is Object, a type variable or any Class; for example, a Double held under declared
        // Number yields Double.class, while parameterized types keep the declared type.
        if (value == null || !(declaredType == Object.class || (declaredType instanceof TypeVariable) || (declaredType instanceof Class))) {
            return declaredType;
        }
        return value.getClass();
    }
}
