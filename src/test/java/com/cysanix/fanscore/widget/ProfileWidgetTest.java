/*
 * Runs the profile home-screen widget through Robolectric's ShadowAppWidgetManager, with
 * ProviderUpdateShadow configured, against the server rule. setUp replaces all Timber trees with
 * one that records each message, so tests can check the widget's tracking log lines, and tearDown
 * removes it. addWidget creates the widget, takes the update service start that the provider
 * records, and runs it. The widget's texts are then polled until the replies have filled them. A
 * signed-in fan sees points, rank and an image and can open the leaderboard; without a token the
 * login button opens LoginActivity_.
 */
package com.cysanix.fanscore.widget;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity_;
import com.cysanix.fanscore.view.widget.ProfileWidgetProvider_;
import com.cysanix.fanscore.view.widget.ProfileWidgetProvider_$UpdateService_;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The profile widget as the launcher adds and updates it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProviderUpdateShadow.class)
public class ProfileWidgetTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Synchronized because messages may be logged off the main thread while the test reads them.
     */
    private final List<String> logged = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Drops trees from earlier tests so logged holds only this test's messages.
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        });
    }

    @After
    public void tearDown() {
        // Timber's forest outlives the test in this sandbox.
        Timber.uprootAll();
    }

    /** Adds a widget as the launcher does and runs the update service the provider starts. */
    private int addWidget() {
        // The provider starts its update service when the widget is created; the test checks that
        // intent and runs the service from it.
        int id = widgets.createWidget(ProfileWidgetProvider_.class, R.layout.layout_profile_widget);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ProfileWidgetProvider_$UpdateService_.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(ProfileWidgetProvider_$UpdateService_.class, started).create().startCommand(0, 1);
        return id;
    }

    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view with this id, runs the main looper so its intent is sent, and returns the
     * started activity; a null here makes the caller fail on getComponent.
     */
    private Intent click(int widget, int id) {
        widgets.getViewFor(widget).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedInFanSeesPointsAndRankAndTapOpensLeaderboard() {
        stand.signIn("alice@example.com");
        // The fixtures screen stores the fan's profile right after sign-in.
        new ProfilePreferences_(app).edit().username().put("alices").apply();
        int widget = addWidget();
        assertTrue(logged.contains("Tracking action event with name: 'Profile Widget Added' and label 'null'"));

        // Points and rank are filled separately, so both are awaited before the rebuild.
        await(() -> !text(widget, R.id.profilePoints).isEmpty() && !text(widget, R.id.profileRank).isEmpty());
        // Rebuilt from the last push alone: it must carry what both replies set.
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(widget);
        // Points match the 500 her score history adds up to; rank 2 shows with its ordinal suffix
        // as 2nd.
        assertEquals("500", text(widget, R.id.profilePoints));
        assertEquals("2nd", text(widget, R.id.profileRank));
        // The profile image must hold some drawable.
        assertNotNull(((ImageView) widgets.getViewFor(widget).findViewById(R.id.profileImage)).getDrawable());
        assertEquals(LeaderboardActivity_.class.getName(), click(widget, R.id.widget).getComponent().getClassName());

        // The disabled broadcast, sent straight to the provider, logs the deleted event.
        widgets.getAppWidgetProviderFor(widget).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(logged.contains("Tracking action event with name: 'Profile Widget Deleted' and label 'null'"));
    }

    @Test
    public void withoutTokenShowsSignInButtonThatOpensLogin() {
        // No token is stored, so the widget offers the login button.
        int widget = addWidget();
        assertEquals("com.cysanix.fanscore.view.account.LoginActivity_",
                click(widget, R.id.login).getComponent().getClassName());
    }
}
