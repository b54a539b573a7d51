/*
 * Lists the fan activities for one match in a pull-to-refresh RecyclerView and opens a prediction
 * screen when a card asks for one. ActivitiesFragment_ reads matchId from the arguments and
 * injects the dependencies. Once the view exists, it calls trackScreen, initialiseSwipeToRefresh,
 * initialiseRecyclerView and loadActivities. Results and failures of the request come back as
 * event-bus events to the two handler methods. Card events choose a prediction fragment, which
 * replaces this one in fragmentContainer with a back-stack entry.
 */
package com.cysanix.fanscore.view.activities;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.animation.TransitionManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.util.comparator.ActivityComparator;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.response.activity.ActivitiesResponseHandler;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.cards.ActiveActivityCardView;
import com.cysanix.fanscore.view.activities.cards.MotmActivityCardView;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.fs.FirstScorerPredictionFragment_;
import com.cysanix.fanscore.view.activities.prediction.gt.GoalTimePredictionFragment_;
import com.cysanix.fanscore.view.activities.prediction.motm.MotmPredictionFragment_;
import com.cysanix.fanscore.view.activities.prediction.score.ScorePredictionFragment_;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ActivitiesFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the "matchId" argument as a boxed Long. If the builder never set it, it stays null
     * and is sent to the service as null.
     */
    Long matchId;

    SwipeRefreshLayout swipeContainer;
    RecyclerView recyclerView;
    View noActivitiesLayout;

    Injector injector;
    FanScoreTracker tracker;
    FanScoreService service;
    ActivitiesResponseHandler activitiesResponseHandler;
    ActivitiesRecyclerViewAdapter adapter;

    /**
     * Sets service through ActivitiesFragment_MembersInjector. The injector, tracker, handler and
     * adapter fields are assigned earlier in ActivitiesFragment_.init_.
     */
    void onInjectDependencies() {
        injector.getComponent()
                .plus(new FragmentModule(this))
                .inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.ACTIVITIES);
    }

    void initialiseSwipeToRefresh() {
        swipeContainer.setOnRefreshListener(this);
    }

    void initialiseRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        swipeContainer.setColorSchemeColors(ColorUtil.getPrimaryColor(getContext()));
    }

    /**
     * Each call resends the request for BuildConfig.CLUB_ID and the same matchId, including
     * pull-to-refresh through onRefresh. activitiesLoadedSuccessfully turns the spinner off.
     */
    void loadActivities() {
        swipeContainer.measure(View.MEASURED_SIZE_MASK, View.MEASURED_HEIGHT_STATE_SHIFT);
        swipeContainer.setRefreshing(true);
        service.getActivitiesForMatch(BuildConfig.CLUB_ID, matchId).enqueue(activitiesResponseHandler);
    }

    @Subscribe
    public void activitiesLoadedSuccessfully(ActivitiesResponseHandler.ActivitiesResponseSuccessEvent event) {
        swipeContainer.setRefreshing(false);
        // The adapter is cleared first so that a refresh replaces the list rather than appending a
        // duplicate set.
        adapter.clear();
        List<ActivityResult> activities = event.getActivityResultList();
        // The list from the event is sorted in place with ActivityComparator before it is handed
        // to the adapter. An empty result leaves the adapter empty and shows noActivitiesLayout.
        if (activities.size() > 0) {
            Collections.sort(activities, new ActivityComparator());
            adapter.addItems(activities);
            noActivitiesLayout.setVisibility(View.GONE);
        } else {
            noActivitiesLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void failedLoadingActivities(ActivitiesResponseHandler.ActivitiesResponseFailureEvent event) {
        // Pressing OK dismisses the dialog and then runs the host activity's back handling,
        // leaving this screen.
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Unable to load activities").title("Sorry").positiveAction(getString(android.R.string.ok)).build(getContext());
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        loadActivities();
    }

    @Subscribe
    public void predictSelected(ActiveActivityCardView.PredictSelectedEvent event) {
        ActivityResult activity = event.getActivity();

        PredictionFragment fragment = null;
        // The activity type id picks the fragment. For example, HALF_TIME_SCORE and
        // FULL_TIME_SCORE both open ScorePredictionFragment_. Any other id leaves fragment null,
        // and startPredictionFragment then does nothing.
        switch (activity.getFanActivityType().getId()) {
            case FanActivityType.HALF_TIME_SCORE:
            case FanActivityType.FULL_TIME_SCORE:
                fragment = ScorePredictionFragment_.builder().activity(activity).build();
                break;
            case FanActivityType.GOLDEN_GOAL:
                fragment = GoalTimePredictionFragment_.builder().activity(activity).build();
                break;
            case FanActivityType.FIRST_SCORER:
                fragment = FirstScorerPredictionFragment_.builder().activity(activity).build();
        }

        startPredictionFragment(fragment);
    }

    @Subscribe
    public void predictSelected(MotmActivityCardView.VoteSelectedEvent event) {
        // Vote events always open MotmPredictionFragment_ and pass through the event's isVotable
        // flag.
        startPredictionFragment(MotmPredictionFragment_.builder()
                .activity(event.getActivity())
                .isVotable(event.isVotable())
                .build());
    }

    /**
     * A null fragment is ignored. Otherwise the shared-element entry transition is set, and the
     * fragment replaces this one with a back-stack entry, so back returns to the list.
     */
    private void startPredictionFragment(Fragment fragment) {
        if (fragment != null) {
            TransitionManager.setSharedElementEntryTransition(getContext(), fragment);
            getFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }


}
