/*
 * Runs the fixture home-screen widget through Robolectric's ShadowAppWidgetManager, with
 * ProviderUpdateShadow configured, against the FanScoreServer that the StandInServer rule starts.
 * setUp replaces all Timber trees with one that records each message, so tests can check tracking
 * log lines. It also installs a Picasso singleton whose added handler answers badge URLs with a
 * wide bitmap and records each URL; tearDown removes both, since they are static. addWidget
 * creates a widget and runs the update service that the provider asks for. The last test skips the
 * server and posts matches on the app's bus to drive which match the widget picks.
 */
package com.cysanix.fanscore.widget;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.service.response.match.MatchesResponseHandler;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.cysanix.fanscore.view.widget.FixtureWidgetProvider_;
import com.cysanix.fanscore.view.widget.FixtureWidgetProvider_$UpdateService_;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The fixture widget as the launcher adds and updates it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProviderUpdateShadow.class)
public class FixtureWidgetTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Synchronized because messages may be logged off the main thread while the test reads the
     * list.
     */
    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());
    /**
     * Filled by onFailure only once the last test registers this object on the bus.
     */
    private final List<SubscriberExceptionEvent> failures = new ArrayList<>();
    /**
     * Synchronized because Picasso calls the handler's load on its own worker threads.
     */
    private final List<String> badges = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Removes every tree planted earlier, so this tree is the only one and logged holds just
        // this test's messages.
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
        // Badges come from a handler of the test's own (the stand-in serves none): a wide bitmap.
        clearPicasso();
        // Picasso.setSingletonInstance throws when a singleton already exists, hence the clearing
        // just above.
        Picasso.setSingletonInstance(new Picasso.Builder(app).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                // Only URLs ending in badge.png come here; others fall to Picasso's own handlers.
                return data.uri.toString().endsWith("badge.png");
            }

            @Override
            public Result load(Request request, int networkPolicy) {
                badges.add(request.uri.toString());
                // 96 wide by 48 high, so showsBadge can tell a loaded badge by its width being
                // greater than its height.
                return new Result(Bitmap.createBitmap(96, 48, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.DISK);
            }
        }).build());
    }

    @After
    public void tearDown() throws Exception {
        // Timber's forest and Picasso's singleton outlive the test in this sandbox.
        Timber.uprootAll();
        // Cleared so the next test's setUp can install its own singleton.
        clearPicasso();
    }

    /**
     * Resets Picasso's private static singleton field by reflection; setSingletonInstance alone
     * cannot replace an existing one.
     */
    private static void clearPicasso() throws Exception {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Adds a widget as the launcher does and runs the update service the provider starts. */
    private int addWidget() {
        // Creating the widget calls the provider, which asks for its update service; Robolectric
        // records that start instead of running it, so the test builds the service from the
        // recorded intent and starts it.
        int id = widgets.createWidget(FixtureWidgetProvider_.class, R.layout.layout_fixture_widget);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FixtureWidgetProvider_$UpdateService_.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(FixtureWidgetProvider_$UpdateService_.class, started).create().startCommand(0, 1);
        return id;
    }

    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    /**
     * Clicks the widget's root view, runs the main looper so the click's intent is sent, and
     * returns the activity it started, or null.
     */
    private Intent click(int widget) {
        widgets.getViewFor(widget).findViewById(R.id.widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Same default locale as the widget, so the expected labels match what it shows.
     */
    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Fails with a cast error if the image holds no BitmapDrawable.
     */
    private static boolean showsBadge(View view) {
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) view).getDrawable();
        return drawable.getBitmap().getWidth() > drawable.getBitmap().getHeight();
    }

    @Test
    public void signedInFanSeesLiveMatchWithBadgesAndTapOpensItsActivities() {
        stand.signIn("alice@example.com");
        int widget = addWidget();
        // Adding the widget logs the tracking event at once, before any reply.
        assertTrue(logged.contains("Tracking action event with name: 'Fixture Widget Added' and label 'null'"));

        // The kickoff label fills once the matches reply is shown.
        await(() -> !text(widget, R.id.koLabel).isEmpty());
        Intent intent = click(widget);
        assertEquals(ActivitiesActivity_.class.getName(), intent.getComponent().getClassName());
        // The tapped match travels as a Parceler parcel in the match extra; the test expects the
        // live match with id 103.
        Match match = Parcels.unwrap(intent.getParcelableExtra("match"));
        assertEquals(103L, (long) match.getId());
        assertEquals("ACTIVE", match.getState());
        // Both labels come from the tapped match's start time, so the widget shows the same match
        // it opens.
        assertEquals(format("HH:mm", match.getStartTime()), text(widget, R.id.koLabel));
        assertEquals(format("dd MMM", match.getStartTime()), text(widget, R.id.dateLabel));

        // Picasso hands its loads over in batches 200 ms apart, on a clock that runs only when told.
        await(() -> {
            // Advances the paused main-looper clock by 100 ms each round, so about two rounds pass
            // one batch interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = widgets.getViewFor(widget);
            return showsBadge(view.findViewById(R.id.homeImage)) && showsBadge(view.findViewById(R.id.awayImage));
        });
        assertEquals("t9015", match.getHomeTeamId());
        // Both badge URLs were requested, each built from club_badge_url with one team id.
        assertTrue(badges.containsAll(Arrays.asList(app.getString(R.string.club_badge_url, "t9015"),
                app.getString(R.string.club_badge_url, match.getAwayTeamId()))));

        // The disabled broadcast, sent straight to the provider as when the last widget is
        // removed, logs the deleted event.
        widgets.getAppWidgetProviderFor(widget).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(logged.contains("Tracking action event with name: 'Fixture Widget Deleted' and label 'null'"));
    }

    @Test
    public void withoutTokenShowsSignInButtonThatOpensLogin() {
        // No signIn here, so no token is stored when the widget updates.
        int widget = addWidget();
        widgets.getViewFor(widget).findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.cysanix.fanscore.view.account.LoginActivity_",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A Match parsed by Gson from JSON with the given id, start time in milliseconds and state,
     * and fixed team ids.
     */
    private static Match match(long id, long start, String state) {
        return new Gson().fromJson("{\"id\":" + id + ",\"homeTeamId\":\"t9015\",\"awayTeamId\":\"t9101\","
                + "\"startTime\":" + start + ",\"state\":\"" + state + "\"}", Match.class);
    }

    /**
     * Posts the success event on the app's bus directly, so the widget's choice can be driven
     * without the server.
     */
    private void push(Match... matches) {
        FanScoreBus_.getInstance_(app).post(
                new MatchesResponseHandler.MatchesResponseSuccessEvent(new ArrayList<>(Arrays.asList(matches))));
    }

    /**
     * EventBus posts a SubscriberExceptionEvent when a subscriber throws; collecting them shows
     * whether the widget's handler failed.
     */
    @Subscribe
    public void onFailure(SubscriberExceptionEvent event) {
        failures.add(event);
    }

    @Test
    public void showsEarliestLiveOrComingMatchElseTheLastPlayedAndTapKeepsTheShownMatch() {
        stand.signIn("alice@example.com");
        // Creates the widget but only creates the update service, never calling startCommand as
        // addWidget does; the matches shown then come from push.
        int widget = widgets.createWidget(FixtureWidgetProvider_.class, R.layout.layout_fixture_widget);
        Robolectric.buildService(FixtureWidgetProvider_$UpdateService_.class).create();
        // One day in milliseconds.
        long day = 24 * 3600 * 1000L;
        long now = System.currentTimeMillis();

        // Given out of order, with coming matches at 14 and 7 days and a past one 10 days back:
        // the widget shows the 7-day one, the earliest coming, and with no live match a tap opens
        // FixturesActivity_.
        push(match(5, now + 14 * day, "FUTURE"), match(1, now - 10 * day, "PAST"), match(4, now + 7 * day, "FUTURE"));
        assertEquals(format("dd MMM", now + 7 * day), text(widget, R.id.dateLabel));
        assertEquals(FixturesActivity_.class.getName(), click(widget).getComponent().getClassName());

        // Only past matches: the latest one, 3 days back, is shown rather than the 10-day one.
        push(match(2, now - 3 * day, "PAST"), match(1, now - 10 * day, "PAST"));
        assertEquals(format("dd MMM", now - 3 * day), text(widget, R.id.dateLabel));

        // A tap on a live match carries that match as the extra; a later push with another live
        // match replaces it.
        push(match(7, now + day, "ACTIVE"));
        assertEquals(7L, (long) Parcels.<Match>unwrap(click(widget).getParcelableExtra("match")).getId());
        push(match(8, now + 2 * day, "ACTIVE"));
        assertEquals(8L, (long) Parcels.<Match>unwrap(click(widget).getParcelableExtra("match")).getId());

        // No match at all: the widget keeps the last one, and its handler does not fail.
        FanScoreBus_.getInstance_(app).register(this);
        push();
        assertTrue(failures.isEmpty());
        // After the empty list, the tap still carries match 8.
        assertEquals(8L, (long) Parcels.<Match>unwrap(click(widget).getParcelableExtra("match")).getId());
    }
}
