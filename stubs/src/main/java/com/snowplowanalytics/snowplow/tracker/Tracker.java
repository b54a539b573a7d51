package com.snowplowanalytics.snowplow.tracker;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.events.Event;

/**
 * Stand-in for the Snowplow tracker: it hands each tracked event to its emitter, which keeps it in
 * memory. Built through TrackerBuilder as the kind of tracker the builder is given. Not the real
 * SDK.
 */
public abstract class Tracker {

    private final Emitter emitter;
    private final Subject subject;
    private final Session session;
    private final String namespace;
    private final String appId;

    protected Tracker(TrackerBuilder builder) {
        this.emitter = builder.emitter;
        this.subject = builder.subject;
        this.namespace = builder.namespace;
        this.appId = builder.appId;
        // As with the real tracker, there is a session only when session context was asked for.
        this.session = builder.sessionContext ? new Session() : null;
    }

    public Session getSession() {
        return session;
    }

    public Subject getSubject() {
        return subject;
    }

    public void track(Event event) {
        emitter.add(event);
    }

    public static class TrackerBuilder {
        final Emitter emitter;
        final String namespace;
        final String appId;
        final Context context;
        final Class<? extends Tracker> trackerClass;
        Subject subject;
        boolean sessionContext;

        public TrackerBuilder(Emitter emitter, String namespace, String appId, Context context,
                              Class<? extends Tracker> trackerClass) {
            this.emitter = emitter;
            this.namespace = namespace;
            this.appId = appId;
            this.context = context;
            this.trackerClass = trackerClass;
        }

        public TrackerBuilder subject(Subject subject) {
            this.subject = subject;
            return this;
        }

        public TrackerBuilder sessionContext(boolean sessionContext) {
            this.sessionContext = sessionContext;
            return this;
        }

        public Tracker build() {
            try {
                return trackerClass.getConstructor(TrackerBuilder.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build a " + trackerClass.getName(), e);
            }
        }
    }
}
