package com.cysanix.fanscore.activities;

import static com.cysanix.fanscore.activities.Matches.card;
import static com.cysanix.fanscore.activities.Matches.click;
import static com.cysanix.fanscore.activities.Matches.dialogText;
import static com.cysanix.fanscore.activities.Matches.open;
import static com.cysanix.fanscore.activities.Matches.shown;
import static com.cysanix.fanscore.activities.Matches.text;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_;
import com.cysanix.fanscore.view.activities.cards.ActiveActivityCardView;
import com.cysanix.fanscore.view.activities.cards.FirstScorerActivityCardView;
import com.cysanix.fanscore.view.activities.cards.GoalTimeActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ScoreActivityCardView;
import com.rey.material.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.FanScoreServer;

/**
 * The four games, each from its card's button: the pick is sent, the stand-in keeps it and the list
 * shows it; the server's refusals show their dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PredictionGamesTest {

    private static final String ALICE = "alice@example.com";

    /**
     * The expected order of player rows. A position that is not in this list has index -1 and
     * would sort first.
     */
    private static final List<String> POSITIONS =
            Arrays.asList("Goalkeeper", "Defender", "Midfielder", "Striker", "Substitute");

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * click idles the looper, so the fragment that the card's button put in place is the one shown
     * when its view is returned.
     */
    private static View game(ActivitiesActivity_ activity, String card, int button) {
        click(card(activity, card), button);
        return shown(activity).getView();
    }

    private static RecyclerView players(View game) {
        final RecyclerView players = (RecyclerView) game.findViewById(R.id.recyclerView);
        // Waits until the adapter has rows and every row has a laid-out child, so player() can
        // search all the players.
        await(() -> players.getAdapter().getItemCount() > 0
                && players.getChildCount() == players.getAdapter().getItemCount());
        return players;
    }

    private static View player(RecyclerView players, String lastName) {
        for (int i = 0; i < players.getChildCount(); i++) {
            if (lastName.equals(text(players.getChildAt(i), R.id.lastName))) {
                return players.getChildAt(i);
            }
        }
        throw new AssertionError("no player " + lastName);
    }

    /**
     * Presses the positive button of the latest dialog. The cast fails if that dialog is not the
     * material Dialog.
     */
    private static void confirm() {
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(Dialog.ACTION_POSITIVE).performClick();
    }

    private List<FanScoreServer.Answer> awaitAnswers(long activityId) {
        await(() -> !stand.server.answersOf(ALICE, activityId).isEmpty());
        return stand.server.answersOf(ALICE, activityId);
    }

    @Test
    public void scorePredictionIsRecordedAndListed() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        View game = game(activity, "Full-time score", R.id.predict);
        assertEquals("Millbrook Town", text(game, R.id.awayLabel2));

        View home = game.findViewById(R.id.homeScoreCounter);
        // Two home increments and one away increment should give 2 - 1.
        click(home, R.id.incrementButton);
        click(home, R.id.incrementButton);
        click(game.findViewById(R.id.awayScoreCounter), R.id.incrementButton);
        click(game, R.id.submit);

        List<FanScoreServer.Answer> answers = awaitAnswers(1032);
        // The score game records one answer per side, home first and away second, each answer
        // holding a single value.
        assertEquals(Arrays.asList(2), answers.get(0).values);
        assertEquals(Arrays.asList(1), answers.get(1).values);
        View card = card(activity, "Full-time score");
        assertTrue(card instanceof ScoreActivityCardView);
        assertEquals("2 - 1", text(card, R.id.scorePredictionLabel));
        assertEquals("Thanks, your prediction has been saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondSubmitShowsAlreadyPredicted() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        View game = game(activity, "Full-time score", R.id.predict);
        click(game.findViewById(R.id.homeScoreCounter), R.id.incrementButton);
        click(game, R.id.submit);
        awaitAnswers(1032);
        Matches.awaitList(activity);

        // The game for the same activity, opened again from a card shown before the first submit.
        ActiveActivityCardView stale = (ActiveActivityCardView) card(activity, "First scorer");
        stale.bind(Matches.activity(103, 1032));
        click(stale, R.id.predict);
        // Submits the counters as they start, without any pick.
        click(shown(activity).getView(), R.id.submit);

        await(() -> dialogText().contains("You have already taken part in this activity."));
        confirm();
        assertEquals("1 - 0", text(card(activity, "Full-time score"), R.id.scorePredictionLabel));
        assertEquals(1, stand.server.answersOf(ALICE, 1032).get(0).values.get(0).intValue());
    }

    @Test
    public void closedHalfTimeShowsNotOpen() throws Exception {
        // The score game for the closed 1031, from a card shown while it was still open.
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        ActiveActivityCardView stale = (ActiveActivityCardView) card(activity, "Full-time score");
        // Binding 1031, the closed half-time activity, makes the open game submit to an activity
        // that no longer takes answers.
        stale.bind(Matches.activity(103, 1031));
        click(stale, R.id.predict);
        View game = shown(activity).getView();
        click(game.findViewById(R.id.homeScoreCounter), R.id.incrementButton);
        click(game, R.id.submit);

        await(() -> dialogText().contains("This activity is not open at the moment."));
        // The refusal leaves nothing recorded for 1031.
        assertTrue(stand.server.answersOf(ALICE, 1031).isEmpty());
    }

    @Test
    public void goldenGoalIsRecordedInSecondsAndListed() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        View game = game(activity, "Golden goal", R.id.predict);
        ((NumberPicker) game.findViewById(R.id.minutesNumberPicker)).setValue(12);
        ((NumberPicker) game.findViewById(R.id.secondsNumberPicker)).setValue(30);
        click(game, R.id.submit);

        // The time is sent in seconds: 12 × 60 + 30 = 750.
        assertEquals(Arrays.asList(750), awaitAnswers(1033).get(0).values);
        View card = card(activity, "Golden goal");
        assertTrue(card instanceof GoalTimeActivityCardView);
        assertEquals("12:30", text(card, R.id.timePredictionLabel));
    }

    @Test
    public void noGoalDisablesPickersAndRecordsMinusOne() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        View game = game(activity, "Golden goal", R.id.predict);
        ((NumberPicker) game.findViewById(R.id.minutesNumberPicker)).setValue(12);
        // Ticking no goal disables the pickers, so the 12 set just before is not sent. -1 is sent
        // instead.
        click(game, R.id.noGoalCheckbox);
        assertFalse(game.findViewById(R.id.minutesNumberPicker).isEnabled());
        click(game, R.id.submit);

        assertEquals(Arrays.asList(-1), awaitAnswers(1033).get(0).values);
        assertEquals("No goal", text(card(activity, "Golden goal"), R.id.timePredictionLabel));
    }

    @Test
    public void firstScorerListsPlayersByPositionAndRecordsThePick() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        View game = game(activity, "First scorer", R.id.predict);
        RecyclerView players = players(game);

        // The last row is the "nobody" choice. The loop compares each neighbouring pair of rows
        // before it: (0,1), (1,2) … (last-2, last-1).
        int last = players.getChildCount() - 1;
        assertEquals("nobody", text(players.getChildAt(last), R.id.firstName));
        for (int i = 1; i < last; i++) {
            assertTrue(POSITIONS.indexOf(text(players.getChildAt(i - 1), R.id.position))
                    <= POSITIONS.indexOf(text(players.getChildAt(i), R.id.position)));
        }
        // Submit stays disabled until a player is picked.
        assertFalse(game.findViewById(R.id.submit).isEnabled());
        player(players, "Reed").performClick();
        click(game, R.id.submit);

        assertEquals(1, awaitAnswers(1035).get(0).optionIds.size());
        View card = card(activity, "First scorer");
        assertTrue(card instanceof FirstScorerActivityCardView);
        assertEquals("Marcus Reed", text(card, R.id.scorerPredictionLabel));
    }

    @Test
    public void motmVoteIsConfirmedRecordedAndListed() throws Exception {
        ActivitiesActivity_ activity = open(stand, ALICE, 103);
        // This game opens from the card's viewResults button, and clicking a player asks for
        // confirmation before the vote is sent.
        View game = game(activity, "Man of the match", R.id.viewResults);
        player(players(game), "Clarke").performClick();

        assertTrue(dialogText().contains("Vote for Owen Clarke as man of the match?"));
        confirm();

        assertEquals(1, awaitAnswers(1034).get(0).optionIds.size());
        View card = card(activity, "Man of the match");
        assertEquals("Owen Clarke", text(card, R.id.motmPredictionLabel));
        // After the vote, the card's button reads Results.
        assertEquals("Results", text(card, R.id.viewResults));
    }

    @Test
    public void motmResultsShowThePollsPercentages() throws Exception {
        // carol is signed in and the results screen shows each player's share of the votes.
        ActivitiesActivity_ activity = open(stand, "carol@example.com", 103);
        RecyclerView players = players(game(activity, "Man of the match", R.id.viewResults));

        // Eleven votes: Clarke 4, Patel 4, Reed 3.
        assertEquals("36%", text(players.getChildAt(0), R.id.percentage));
        assertEquals("36%", text(player(players, "Patel"), R.id.percentage));
        assertEquals("27%", text(player(players, "Reed"), R.id.percentage));
        assertEquals("0%", text(player(players, "Hale"), R.id.percentage));
    }
}
