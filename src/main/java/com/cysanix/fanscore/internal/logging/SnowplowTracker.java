/*
 * Sends screen views and structured action events to a Snowplow collector, each event carrying a
 * club context. One tracker is built lazily from the context field, which the singleton subclass
 * sets. Every public method goes through getTracker, so whichever call comes first creates the
 * emitter, subject and tracker.
 */
package com.cysanix.fanscore.internal.logging;

import android.content.Context;

import com.cysanix.fanscore.BuildConfig;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.events.ScreenView;
import com.snowplowanalytics.snowplow.tracker.events.Structured;
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnowplowTracker {

    Context context;

    private Tracker tracker;

    /**
     * Synchronizing the method means concurrent first calls build only one tracker, emitter and
     * subject.
     */
    private synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = getClassicTracker();
        }
        return tracker;
    }

    public void setIsBackground(boolean isBackground) {
        // Passes the app's foreground or background state to the tracker's session. If no tracker
        // exists yet, this call creates one.
        getTracker().getSession().setIsBackground(isBackground);
    }

    public void setUserIdentifier(String userId) {
        // The user id is set on the shared subject, so it is attached to events tracked after this
        // call, not to earlier ones.
        getTracker().getSubject().setUserId(userId);
    }

    public void track(Screen screen) {
        getTracker().track(ScreenView
                .builder()
                .name(screen.getName())
                .id(screen.getIdentifier())
                .customContext(getCustomContext())
                .build());
    }

    public void trackActionEvent(String eventName, String label) {
        // An action is sent as a structured event under the category Action. A null label is
        // passed to the builder as it is.
        getTracker().track(Structured
                .builder()
                .category("Action")
                .action(eventName)
                .label(label)
                .customContext(getCustomContext())
                .build());
    }

    /**
     * A new one-element list is built for each event, holding the club id from BuildConfig, as an
     * int, under the club_context schema. For example, a CLUB_ID of 7 gives the data map {clubId:
     * 7}.
     */
    private List<SelfDescribingJson> getCustomContext() {
        List<SelfDescribingJson> context = new ArrayList<SelfDescribingJson>();
        Map map = new HashMap();
        map.put("clubId", BuildConfig.CLUB_ID.intValue());
        SelfDescribingJson club = new SelfDescribingJson("iglu:com.cysanix/club_context/jsonschema/1-0-0", map);
        context.add(club);
        return context;
    }

    private Tracker getClassicTracker() {
        Emitter emitter = getClassicEmitter(context);
        Subject subject = getSubject(context);
        // Uses the namespace Android and adds the session context to events. The subject is
        // attached, so the user id set later goes out with each event.
        return new Tracker
                .TrackerBuilder(emitter, "Android", "YOUR_APP_ID", context,
                        com.snowplowanalytics.snowplow.tracker.classic.Tracker.class)
                .sessionContext(true)
                .subject(subject)
                .build();
    }

    private Emitter getClassicEmitter(Context context) {
        // Builds the emitter that delivers events to the collector host named here, using the
        // classic emitter class.
        return new Emitter
                .EmitterBuilder(
                        "logs.analytics.example",
                        context,
                        com.snowplowanalytics.snowplow.tracker.classic.Emitter.class)
                .build();
    }

    private Subject getSubject(Context context) {
        // The subject is built with the context and kept by the tracker. setUserIdentifier later
        // changes this same subject through getTracker().getSubject().
        return new Subject
                .SubjectBuilder()
                .context(context)
                .build();
    }

}
