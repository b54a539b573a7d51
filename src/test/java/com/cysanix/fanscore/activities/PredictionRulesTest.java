/*
 * Tests the rules the game screens depend on. reply sends an empty vote through the app's service,
 * with the app's PredictionResponseHandler as the callback, and returns the class of the first
 * Event posted on the app bus. errorRepliesMapByTheirText uses it to check which event each
 * refusal from the server becomes. countdownNamesTheTimeLeftThenTheDate drives
 * PredictorCountdownTextView on the main looper's clock and reads the text it sets.
 */
package com.cysanix.fanscore.activities;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler_;
import com.cysanix.fanscore.testing.StandInServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * What the games rest on: the reply of a submit as the screens see it, and the countdown text.
 */
@RunWith(RobolectricTestRunner.class)
public class PredictionRulesTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Filled by onEvent once the bus delivers to this test. It is cleared before each vote so that
     * index 0 belongs to that vote.
     */
    private final List<Event> events = new ArrayList<>();

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    private Class<?> reply(long activityId) {
        Application app = RuntimeEnvironment.getApplication();
        PredictionRequestBody body = new PredictionRequestBody();
        // An empty list of answers is enough, since each case below is refused before the answers
        // matter, or is rejected as invalid.
        body.setQuestionResponses(new ArrayList<>());
        events.clear();
        Matches.service().vote(BuildConfig.CLUB_ID, activityId, body).enqueue(PredictionResponseHandler_.getInstance_(app));
        // Waits until the handler has posted an event for this call.
        await(() -> !events.isEmpty());
        return events.get(0).getClass();
    }

    @Test
    public void errorRepliesMapByTheirText() {
        stand.signIn("carol@example.com");
        // Must come before any reply. Without it events stays empty and the wait never ends.
        FanScoreBus_.getInstance_(RuntimeEnvironment.getApplication()).register(this);

        // 409 "Fan has already participated ..." (checked before the body and the dates).
        assertEquals(PredictionResponseHandler.PredictionAlreadyPredictedEvent.class, reply(1033));
        // 400 "Activity is not open to responses".
        assertEquals(PredictionResponseHandler.PredictionNotActiveEvent.class, reply(1031));
        // 400 "Invalid question response: ..." and 404 are plain failures.
        assertEquals(PredictionResponseHandler.PredictionFailureEvent.class, reply(1035));
        // 9999 is not an activity, so the server answers 404, which also becomes a plain failure.
        assertEquals(PredictionResponseHandler.PredictionFailureEvent.class, reply(9999));
    }

    @Test
    public void countdownNamesTheTimeLeftThenTheDate() {
        PredictorCountdownTextView label = new PredictorCountdownTextView(RuntimeEnvironment.getApplication(), null);
        Looper main = Looper.getMainLooper();
        // Uses the same pattern and default locale as the label, so the expected "Closed" text
        // matches.
        SimpleDateFormat closedFormat = new SimpleDateFormat("HH:mm EEE dd MMMM", Locale.getDefault());

        // 3,725,500 ms is 1 h 2 min 5.5 s. The label drops the half second and shows 5 seconds.
        label.setClosingDate(new Date(System.currentTimeMillis() + 3_725_500L));
        shadowOf(main).idle();
        assertEquals("Closes in 1 hour, 2 minutes, 5 seconds", label.getText().toString());
        // One second of the looper clock moves the countdown one tick, from 5 to 4 seconds.
        shadowOf(main).idleFor(Duration.ofSeconds(1));
        assertEquals("Closes in 1 hour, 2 minutes, 4 seconds", label.getText().toString());
        // Stops the ticking before the next date is set, so an old countdown cannot overwrite the
        // new text.
        label.clearTimer();

        // 61,500 ms is 1 min 1.5 s, which gives the singular "1 minute, 1 second".
        label.setOpeningDate(new Date(System.currentTimeMillis() + 61_500L));
        shadowOf(main).idle();
        assertEquals("Opens in 1 minute, 1 second", label.getText().toString());
        label.clearTimer();

        // A closing date already in the past shows Closed with the formatted date instead of a
        // countdown.
        Date closed = new Date(System.currentTimeMillis() - 60_000L);
        label.setClosingDate(closed);
        shadowOf(main).idle();
        assertEquals("Closed " + closedFormat.format(closed),
                label.getText().toString());

        // A new date replaces the running countdown, which writes no more.
        label.setClosingDate(new Date(System.currentTimeMillis() + 3_725_500L));
        Date soon = new Date(System.currentTimeMillis() + 2_000L);
        // After 4 seconds the 2-second date has passed and the label shows Closed with that date.
        // Had the first countdown kept running, it would still be writing "Closes in".
        label.setClosingDate(soon);
        shadowOf(main).idleFor(Duration.ofSeconds(4));
        assertEquals("Closed " + closedFormat.format(soon),
                label.getText().toString());
    }
}
