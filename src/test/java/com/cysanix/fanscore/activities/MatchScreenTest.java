/*
 * Opens the match screen for a fixture as a given fan and checks what it shows. This covers the
 * header with both clubs and their recent form, and one card per activity. Each card's view class
 * and labels depend on whether its activity is open, closed, picked or resulted. Other tests cover
 * the rules dialog, sharing a pick and the empty view. The last test rebinds cards directly to
 * check that a card's scheduled enabling follows its current activity.
 */
package com.cysanix.fanscore.activities;

import static com.cysanix.fanscore.activities.Matches.card;
import static com.cysanix.fanscore.activities.Matches.click;
import static com.cysanix.fanscore.activities.Matches.open;
import static com.cysanix.fanscore.activities.Matches.text;
import static com.cysanix.fanscore.activities.Matches.visible;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_;
import com.cysanix.fanscore.view.activities.cards.ActiveActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ClosedNoPredictionOrResultActivityCardView;
import com.cysanix.fanscore.view.activities.cards.FirstScorerActivityCardView;
import com.cysanix.fanscore.view.activities.cards.GoalTimeActivityCardView;
import com.cysanix.fanscore.view.activities.cards.MotmActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ScoreActivityCardView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The match screen a fixture card opens: header, both clubs' form, and a card per activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class MatchScreenTest {

    /**
     * Holds the server whose fixtures 101, 103 and 104 and fans Alice and Bob these tests read.
     */
    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Joins the text of each child of a form view in order, one result per child, so five results
     * read like WLWDW.
     */
    private static String form(View formView) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) formView).getChildCount(); i++) {
            form.append(text(((ViewGroup) formView).getChildAt(i), ((ViewGroup) formView).getChildAt(i).getId()));
        }
        return form.toString();
    }

    @Test
    public void headerShowsMatchAndEachClubsForm() throws Exception {
        // In these tests 103 is a match still open for predictions, 101 is finished and 104 has no
        // activities.
        final ActivitiesActivity_ activity = open(stand, "alice@example.com", 103);
        View header = activity.findViewById(R.id.appBar);

        assertEquals("Synergy Athletic", text(header, R.id.homeLabel));
        assertEquals("Millbrook Town", text(header, R.id.awayLabel));
        assertTrue(text(header, R.id.fixtureLabel).endsWith("Barclays Premier League"));
        assertNotNull(((ImageView) header.findViewById(R.id.homeImage)).getDrawable());
        assertNotNull(((ImageView) header.findViewById(R.id.awayImage)).getDrawable());
        // Newest result first on the server, oldest first on screen.
        await(() -> form(activity.findViewById(R.id.awayFormView)).length() == 5);
        // Both form rows are compared as five-letter strings once the away row has all five
        // results.
        assertEquals("WLWDW", form(activity.findViewById(R.id.homeFormView)));
        assertEquals("WDDLW", form(activity.findViewById(R.id.awayFormView)));
    }

    @Test
    public void openMatchShowsOpenClosedAndVoteCards() throws Exception {
        ActivitiesActivity_ activity = open(stand, "alice@example.com", 103);

        View fullTime = card(activity, "Full-time score");
        assertTrue(fullTime instanceof ActiveActivityCardView);
        // The open full-time card counts down to its close and keeps predict enabled.
        assertTrue(text(fullTime, R.id.closesAtLabel).startsWith("Closes in 1 hour, 59 minutes, "));
        assertTrue(fullTime.findViewById(R.id.predict).isEnabled());
        assertTrue(card(activity, "First scorer") instanceof ActiveActivityCardView);

        View halfTime = card(activity, "Half-time score");
        // Half-time has closed without a pick from Alice, so it gets the closed card rather than a
        // score card.
        assertTrue(halfTime instanceof ClosedNoPredictionOrResultActivityCardView);
        assertTrue(text(halfTime, R.id.predictionClosedLabel).startsWith("Closed "));

        View motm = card(activity, "Man of the match");
        assertTrue(motm instanceof MotmActivityCardView);
        // Before results, the man-of-the-match card offers a vote and shows no pick.
        assertEquals("Vote", text(motm, R.id.viewResults));
        assertFalse(visible(motm, R.id.motmPredictionLabel));
    }

    @Test
    public void pastMatchShowsPicksAndResults() throws Exception {
        ActivitiesActivity_ activity = open(stand, "alice@example.com", 101);

        View halfTime = card(activity, "Half-time score");
        assertTrue(halfTime instanceof ScoreActivityCardView);
        // Past cards show the fan's pick beside the real outcome; half-time was picked 0 - 0
        // against a 1 - 0 result.
        assertEquals("0 - 0", text(halfTime, R.id.scorePredictionLabel));
        assertEquals("1 - 0", text(halfTime, R.id.scoreLabel));
        // The half-time card hides share with INVISIBLE, which keeps its space, while the
        // full-time card shows it.
        assertEquals(View.INVISIBLE, halfTime.findViewById(R.id.share).getVisibility());
        assertEquals(View.VISIBLE, card(activity, "Full-time score").findViewById(R.id.share).getVisibility());

        View goldenGoal = card(activity, "Golden goal");
        assertTrue(goldenGoal instanceof GoalTimeActivityCardView);
        // Goal times read as minutes and seconds, the pick first and then the actual time.
        assertEquals("15:00", text(goldenGoal, R.id.timePredictionLabel));
        assertEquals("12:34", text(goldenGoal, R.id.timeLabel));

        View firstScorer = card(activity, "First scorer");
        assertTrue(firstScorer instanceof FirstScorerActivityCardView);
        assertEquals("Marcus Reed", text(firstScorer, R.id.scorerPredictionLabel));
        assertEquals("Marcus Reed", text(firstScorer, R.id.scorerLabel));

        View motm = card(activity, "Man of the match");
        assertEquals("Marcus Reed", text(motm, R.id.motmPredictionLabel));
        assertEquals("Results", text(motm, R.id.viewResults));
    }

    @Test
    public void pickBeforeResultShowsCheckBackSoon() throws Exception {
        // In match 103 Bob has picked the full-time score but not the first scorer.
        ActivitiesActivity_ activity = open(stand, "bob@example.com", 103);

        View fullTime = card(activity, "Full-time score");
        assertTrue(fullTime instanceof ScoreActivityCardView);
        assertEquals("2 - 0", text(fullTime, R.id.scorePredictionLabel));
        // With a pick but no result, the card shows check back soon in place of the score.
        assertTrue(visible(fullTime, R.id.checkBackSoonLabel));
        assertFalse(visible(fullTime, R.id.scoreLabel));
        assertTrue(card(activity, "First scorer") instanceof ActiveActivityCardView);
    }

    @Test
    public void infoOpensTheRulesAndCloses() throws Exception {
        ActivitiesActivity_ activity = open(stand, "alice@example.com", 103);

        click(card(activity, "Golden goal"), R.id.viewInfo);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // dialogText gives the title first, separated here by a bar, then the rules; it also
        // serves as the assertion's failure message.
        String shown = Matches.dialogText();
        assertTrue(shown, shown.startsWith("Golden goal|Predict the minute and second of the first goal"));

        // The close button sits inside the dialog window, so it is found from the decor view
        // rather than the activity.
        click(dialog.getWindow().getDecorView(), R.id.close);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsThePick() throws Exception {
        ActivitiesActivity_ activity = open(stand, "bob@example.com", 103);

        click(card(activity, "Half-time score"), R.id.share);
        // Share goes out as a chooser wrapping an ACTION_SEND intent whose text starts with Bob's
        // half-time pick, 1 - 0.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I predicted 1 - 0 at HT on "));
    }

    @Test
    public void matchWithoutActivitiesShowsEmptyView() throws Exception {
        ActivitiesActivity_ activity = open(stand, "alice@example.com", 104);

        assertTrue(visible(activity.findViewById(R.id.fragmentContainer), R.id.noActivitiesLayout));
    }

    /**
     * Copies an activity through a Gson tree with only validFrom replaced, leaving the passed
     * activity untouched.
     */
    private static ActivityResult openingAt(ActivityResult activity, long validFrom) {
        JsonObject json = new Gson().toJsonTree(activity).getAsJsonObject();
        json.addProperty("validFrom", validFrom);
        return new Gson().fromJson(json, ActivityResult.class);
    }

    @Test
    public void aRecycledCardEnablesItsButtonOnlyWhenItsOwnActivityOpens() throws Exception {
        ActivitiesActivity_ activity = open(stand, "alice@example.com", 103);
        ActivityCardView fullTime = (ActivityCardView) card(activity, "Full-time score");
        ActivityCardView motm = (ActivityCardView) card(activity, "Man of the match");
        // Activities 1032 and 1034 of match 103 back the full-time and man-of-the-match cards.
        ActivityResult fullTimeActivity = Matches.activity(103, 1032);
        ActivityResult motmActivity = Matches.activity(103, 1034);
        long now = System.currentTimeMillis();

        // The list rebinds a card from an activity opening in 2 s to one opening in an hour.
        fullTime.bind(openingAt(fullTimeActivity, now + 2_000L));
        // The second bind must drop whatever the first scheduled for the 2-second mark.
        fullTime.bind(openingAt(fullTimeActivity, now + 3_600_000L));
        motm.bind(openingAt(motmActivity, now + 2_000L));
        motm.bind(openingAt(motmActivity, now + 3_600_000L));
        // Idling three seconds passes the first opening time, so any enable left over from the
        // first bind would fire here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(fullTime.findViewById(R.id.predict).isEnabled());
        // One hour minus the three idled seconds is 59 minutes 57 seconds, hence Opens in 59
        // minutes.
        assertTrue(text(fullTime, R.id.closesAtLabel).startsWith("Opens in 59 minutes, "));
        assertFalse(motm.findViewById(R.id.viewResults).isEnabled());
    }
}
