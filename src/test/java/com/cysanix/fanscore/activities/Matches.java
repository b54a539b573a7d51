package com.cysanix.fanscore.activities;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.module.ApplicationModule;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.activities.ActivitiesActivity_;
import com.cysanix.fanscore.view.activities.ActivitiesFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens a match screen as the fixture card does, and finds what the tests look at on it.
 */
final class Matches {

    private Matches() {
    }

    /**
     * Chains the module's providers in order (client, Gson, Retrofit, service), so the test calls
     * go through the same setup the app uses. A new service is built on every call.
     */
    static FanScoreService service() {
        ApplicationModule module = new ApplicationModule(RuntimeEnvironment.getApplication());
        return module.provideFanScoreService(module.provideRetrofit(module.provideOkHttpClient(), module.provideGson()));
    }

    /** The fan signs in and opens the match's screen from its fixture card; the list has loaded. */
    static ActivitiesActivity_ open(StandInServer stand, String email, long matchId) throws Exception {
        stand.signIn(email);
        // When several listed matches share the id, the last one wins. When none has it, match
        // stays null and goes into the intent as it is.
        Match match = null;
        for (Match candidate : service().getMatches(BuildConfig.CLUB_ID).execute().body().getResult()) {
            if (candidate.getId() == matchId) {
                match = candidate;
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume before it returns. awaitList
        // then holds until the first load has finished.
        ActivitiesActivity_ activity = Robolectric.buildActivity(ActivitiesActivity_.class,
                ActivitiesActivity_.intent(app).match(match).get()).setup().get();
        awaitList(activity);
        return activity;
    }

    /** The activity as the server lists it for the signed-in fan. */
    static ActivityResult activity(long matchId, long activityId) throws Exception {
        // Asks the server for the match's activities instead of reading the screen, so tests can
        // rebind cards to data the list does not show. An id that is not listed fails the test
        // with an AssertionError that names it.
        for (ActivityResult result : service().getActivitiesForMatch(BuildConfig.CLUB_ID, matchId)
                .execute().body().getResult()) {
            if (result.getId() == activityId) {
                return result;
            }
        }
        throw new AssertionError("no activity " + activityId);
    }

    static Fragment shown(ActivitiesActivity_ activity) {
        // Runs the tasks queued on the main looper, so fragment transactions committed by earlier
        // clicks are applied before the container is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Waits until the activities list is on screen again, loaded and laid out. */
    static RecyclerView awaitList(final ActivitiesActivity_ activity) {
        await(() -> {
            Fragment fragment = shown(activity);
            // Keeps waiting while a game fragment is still shown or the list fragment has no view
            // yet.
            if (!(fragment instanceof ActivitiesFragment) || fragment.getView() == null) {
                return false;
            }
            View view = fragment.getView();
            RecyclerView list = (RecyclerView) view.findViewById(R.id.recyclerView);
            // The list counts as loaded only when the refresh spinner has stopped and every
            // adapter item has a laid-out child. RecyclerView lays out only the rows that fit, so
            // this needs a screen tall enough for the whole list.
            return !((SwipeRefreshLayout) view.findViewById(R.id.swipeContainer)).isRefreshing()
                    && list.getChildCount() == list.getAdapter().getItemCount();
        });
        // Reads the fragment again after the wait, because the earlier lookup lives only inside
        // the condition.
        return (RecyclerView) shown(activity).getView().findViewById(R.id.recyclerView);
    }

    /** The card whose activity has this name ("Half-time score", "Golden goal" ...). */
    static View card(ActivitiesActivity_ activity, String name) {
        RecyclerView list = awaitList(activity);
        // Only children that are laid out are searched, and the first card whose name matches is
        // returned.
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (name.equals(text(card, R.id.activityName))) {
                return card;
            }
        }
        throw new AssertionError("no card " + name);
    }

    static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idles the looper so that handlers and transactions posted by the click have run before
        // the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View parent, int id) {
        // The view with this id must be a TextView. Any other view throws ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static boolean visible(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Every text shown in the latest dialog, one after the other. */
    static String dialogText() {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives an empty string when no dialog has been shown, so a contains check fails and an
        // await loop keeps polling.
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by "|". Children that
     * are not VISIBLE are skipped, but the visibility of the view passed in is not checked. For
     * example, a visible title "Vote" and a visible button "OK" give "Vote|OK|". Buttons are
     * TextViews, so their labels are included.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                    all.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return all.toString();
    }
}
