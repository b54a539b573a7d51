/*
 * Drives the leaderboard screen, and the profile screen it opens, under Robolectric against the
 * FanScoreServer that the StandInServer rule starts for each test. Every test signs in a seeded
 * fan and stores the username alices, which indexOf uses to find her row. open builds the activity
 * and polls with await until the adapter holds the expected number of rows. Ui.row makes and binds
 * rows through the screen's own adapter, so assertions read what the adapter binds for a position.
 * The trend checks rebind the same position after changing the cached rank in ProfilePreferences_.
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity_;
import com.cysanix.fanscore.view.profile.ViewProfileActivity_;
import com.rey.material.app.Dialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The leaderboard as alice meets it: her neighbourhood, the full board page by page, refresh,
 * share, her own row and another fan's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Built on the same application the activities run in, so values written here are the ones the
     * screen reads, and the screen's writes to the cached rank can be read back.
     */
    private final ProfilePreferences_ prefs = new ProfilePreferences_(RuntimeEnvironment.getApplication());
    private LeaderboardActivity_ activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        // Stores a fresh token for a seeded fan, as a sign-in would, before any activity is built.
        stand.signIn("alice@example.com");
        prefs.edit().username().put("alices").apply();
    }

    /**
     * Builds and starts the leaderboard, then waits until exactly rows rows are bound; await fails
     * the test after 20 seconds if the count never matches, e.g. if the personal board held 8 rows
     * instead of 9.
     */
    private void open(int rows) {
        activity = Robolectric.buildActivity(LeaderboardActivity_.class).setup().get();
        list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await(() -> count(list) == rows);
    }

    /**
     * Binds rows one by one from the top and returns the first whose username matches, so a
     * duplicate name resolves to the higher row; a missing name fails with the name in the
     * message.
     */
    private int indexOf(String username) {
        for (int i = 0; i < count(list); i++) {
            if (text(row(list, i), R.id.username).equals(username)) {
                return i;
            }
        }
        throw new AssertionError(username + " not listed");
    }

    /**
     * Returns the resource id the trend image's drawable was created from, read through
     * Robolectric's shadow, so it can be compared with the arrow drawables or with
     * android.R.color.transparent for no arrow.
     */
    private int trendOf(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.trend)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalBoardShowsTheFansNeighbourhoodInRankOrderAndShareSendsHerRank() {
        open(9);
        // Each rank is the previous one plus one: rows ranked 4 to 12 pass, while a gap such as 5
        // then 7, or a tie, fails.
        for (int i = 1; i < 9; i++) {
            assertEquals(Integer.parseInt(text(row(list, i - 1), R.id.rank)) + 1,
                    Integer.parseInt(text(row(list, i), R.id.rank)));
        }
        View own = row(list, indexOf("alices"));
        assertEquals("500", text(own, R.id.points));
        // Her row's background must be a ColorDrawable in the row_selected color; any other
        // drawable type fails the cast.
        assertEquals(ContextCompat.getColor(activity, R.color.row_selected),
                ((ColorDrawable) own.getBackground()).getColor());
        View other = row(list, indexOf("bobbyk"));
        // The row of bobbyk shows no trend arrow.
        assertEquals(android.R.color.transparent, trendOf(other));

        // The share item starts a chooser; the plain-text send intent it wraps is read from its
        // EXTRA_INTENT extra.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        int rank = Integer.parseInt(text(own, R.id.rank));
        assertEquals("text/plain", send.getType());
        // The message is filled with the rank as digits, its ordinal suffix from TextUtil and the
        // hashtag, in that order.
        assertEquals(activity.getString(R.string.leaderboard_share_message, String.valueOf(rank),
                TextUtil.getOrdinalSuffix(rank), "#FanScore"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void ownRowTrendComparesWithTheRankCachedWithinADay() {
        open(9);
        int at = indexOf("alices");
        int rank = Integer.parseInt(text(row(list, at), R.id.rank));
        // Read once so both fresh cache writes below carry the same time.
        long now = System.currentTimeMillis();

        // Cached rank 0 at time 0 is far older than a day: the bind shows the green up arrow and
        // replaces the cache with her current rank, so binding again shows no arrow.
        prefs.edit().cachedRank().put(0).cachedRankTime().put(0L).apply();
        assertEquals(R.drawable.ic_arrow_drop_up_green_12dp, trendOf(row(list, at)));
        assertEquals(rank, (int) prefs.cachedRank().get());
        assertEquals(android.R.color.transparent, trendOf(row(list, at)));

        // A cached rank one better than now, written just now: her rank fell, so the red down
        // arrow shows and the fresh cache is left as it was.
        prefs.edit().cachedRank().put(rank - 1).cachedRankTime().put(now).apply();
        assertEquals(R.drawable.ic_arrow_drop_down_red_12dp, trendOf(row(list, at)));
        assertEquals(rank - 1, (int) prefs.cachedRank().get());

        // A cached rank one worse but two days old: the bind shows the up arrow and overwrites the
        // stale value with the current rank.
        prefs.edit().cachedRank().put(rank + 1).cachedRankTime().put(now - 2 * 86400000L).apply();
        assertEquals(R.drawable.ic_arrow_drop_up_green_12dp, trendOf(row(list, at)));
        assertEquals(rank, (int) prefs.cachedRank().get());
    }

    @Test
    public void fullBoardPagesThroughEveryoneAndRefreshReloads() {
        // Ten more fans before the first load, so the full board reaches 25 rows.
        for (int i = 0; i < 10; i++) {
            stand.server.addFan("extra" + i + "@example.com", "password" + i, "extra" + i);
        }
        open(9);

        // Switches to the full board; the count goes from 9 to 25 and ranks run 1 to 25 in order.
        activity.findViewById(R.id.viewFullLeaderboard).performClick();
        await(() -> count(list) == 25);
        for (int i = 0; i < 25; i++) {
            assertEquals(String.valueOf(i + 1), text(row(list, i), R.id.rank));
        }
        // The fan added last sits in the last row, after the seeded fans and the other added ones.
        assertEquals("extra9", text(row(list, 24), R.id.username));

        stand.server.addFan("late@example.com", "password", "late");
        // Called directly, as a swipe would; the reload starts again from rank 1 rather than
        // appending, so the count is 26 and not 25 plus 26.
        activity.onRefresh();
        await(() -> count(list) == 26);
        assertEquals("1", text(row(list, 0), R.id.rank));
        assertEquals("late", text(row(list, 25), R.id.username));
    }

    @Test
    public void aRowOpensThatFansProfileWithRankAndTheirHistory() {
        open(9);
        View bobRow = row(list, indexOf("bobbyk"));
        bobRow.performClick();
        // The tap starts ViewProfileActivity_; the recorded intent is then used to build it, so
        // the profile gets the same extras the row put in.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewProfileActivity_.class.getName(), intent.getComponent().getClassName());

        ViewProfileActivity_ profile = Robolectric.buildActivity(ViewProfileActivity_.class, intent).setup().get();
        View content = profile.findViewById(android.R.id.content);
        assertEquals("bobbyk", text(content, R.id.profileUsername));
        // The fixed st suffix holds only for ranks whose ordinal ends in st, such as 1 or 21; the
        // rank itself comes from the row that was tapped.
        assertEquals(text(bobRow, R.id.rank) + "st", text(content, R.id.profileRank));

        RecyclerView history = (RecyclerView) profile.findViewById(R.id.recyclerView);
        await(() -> count(history) > 0);
        // Each history row reads like 120 pts; the suffix is stripped and the points summed, and
        // the total must equal, as a string, the score the server holds for that fan.
        int points = 0;
        for (int i = 0; i < count(history); i++) {
            points += Integer.parseInt(text(row(history, i), R.id.scoreHistoryPoints).replace(" pts", ""));
        }
        assertEquals(stand.server.profileOf("bob@example.com").get("score"), String.valueOf(points));
    }

    @Test
    public void aFailedLoadShowsItsDialogAndLeaves() {
        // With the server shut down before the activity is built, the first load fails; the screen
        // shows a dialog titled Sorry and finishes once its positive button is pressed.
        stand.server.shutdown();
        activity = Robolectric.buildActivity(LeaderboardActivity_.class).setup().get();
        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
