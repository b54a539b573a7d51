package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.events.Event;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Snowplow emitter: it keeps every event it is given, in order, and never sends
 * any to its collector. Built through EmitterBuilder as the kind of emitter the builder is given.
 * Not the real SDK.
 */
public abstract class Emitter {

    private final String uri;
    private final List<Event> events = new ArrayList<>();

    protected Emitter(EmitterBuilder builder) {
        this.uri = builder.uri;
    }

    synchronized void add(Event event) {
        events.add(event);
    }

    public static class EmitterBuilder {
        final String uri;
        final Context context;
        final Class<? extends Emitter> emitterClass;

        public EmitterBuilder(String uri, Context context, Class<? extends Emitter> emitterClass) {
            this.uri = uri;
            this.context = context;
            this.emitterClass = emitterClass;
        }

        public Emitter build() {
            try {
                return emitterClass.getConstructor(EmitterBuilder.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build a " + emitterClass.getName(), e);
            }
        }
    }
}
