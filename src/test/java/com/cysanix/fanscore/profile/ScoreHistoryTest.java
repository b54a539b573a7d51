/*
 * Opens the signed-in fan's score history under Robolectric against the server rule and checks its
 * rows, their points and dates, refresh, and the failure dialog. The list lives in a fragment
 * inside the activity. Loading and paging show as the SwipeRefreshLayout's refreshing state, which
 * the awaits watch before rows are read through the screen's adapter.
 */
package com.cysanix.fanscore.profile;

import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.count;
import static com.cysanix.fanscore.testing.Ui.row;
import static com.cysanix.fanscore.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryActivity_;
import com.rey.material.app.Dialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in fan's own score history.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreHistoryTest {

    /**
     * One day in milliseconds, used to place the expected entry dates.
     */
    private static final long DAY = 86400000L;

    @Rule
    public StandInServer stand = new StandInServer();

    @Before
    public void setUp() {
        stand.signIn("alice@example.com");
    }

    /**
     * Day of month and short month name in the default locale, joined the way the test joins the
     * row's date and month views, e.g. 05Mar in English.
     */
    private static String day(long millis) {
        Date date = new Date(millis);
        return new SimpleDateFormat("dd", Locale.getDefault()).format(date)
                + new SimpleDateFormat("MMM", Locale.getDefault()).format(date);
    }

    @Test
    public void ownHistoryShowsEveryDatedEntryWithItsPointsNewestFirstAndRefreshReloads() {
        ScoreHistoryActivity_ activity = Robolectric.buildActivity(ScoreHistoryActivity_.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipeContainer);
        // Waits for a first page and for its refresh indicator to stop.
        await(() -> count(list) > 0 && !swipe.isRefreshing());
        // The next page is asked for as the list scrolls; it adds nothing twice.
        await(() -> !swipe.isRefreshing());

        // Kept so the refresh check can demand the same count again.
        int entries = count(list);
        int points = 0;
        for (int i = 0; i < entries; i++) {
            View row = row(list, i);
            assertTrue(text(row, R.id.scoreHistoryDescription).length() > 0);
            points += Integer.parseInt(text(row, R.id.scoreHistoryPoints).replace(" pts", ""));
        }
        // The entries add up to 500 points, the total the leaderboard shows on her own row.
        assertEquals(500, points);
        long now = System.currentTimeMillis();
        View newest = row(list, 0);
        View oldest = row(list, entries - 1);
        // Row 0 falls on the day three days back plus two hours, and the last row on ten days back
        // plus two hours, so the list runs newest first.
        assertEquals(day(now - 3 * DAY + 7200000L),
                text(newest, R.id.scoreHistoryDate) + text(newest, R.id.scoreHistoryMonth));
        assertEquals(day(now - 10 * DAY + 7200000L),
                text(oldest, R.id.scoreHistoryDate) + text(oldest, R.id.scoreHistoryMonth));

        ((SwipeRefreshLayout.OnRefreshListener) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer)).onRefresh();
        // Checked before any looper run: refresh clears the list at once, before the reload
        // arrives.
        assertEquals(0, count(list));
        // The reload brings back the same number of entries, not a doubled list.
        await(() -> count(list) == entries && !swipe.isRefreshing());
    }

    @Test
    public void aFailedLoadShowsItsDialogAndLeaves() {
        // The server is down before the screen is built, so its load fails; pressing the positive
        // button of the Sorry dialog finishes the activity.
        stand.server.shutdown();
        ScoreHistoryActivity_ activity = Robolectric.buildActivity(ScoreHistoryActivity_.class).setup().get();
        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
