/*
 * Wires FirstScorerPredictionFragment into the framework. During onCreate it reads the activity
 * argument, fetches the shared services and runs dependency injection. When the view is created,
 * its notifier calls onViewChanged, which binds the header, list and button views, attaches the
 * click handlers and starts the screen in a fixed order. onDestroyView drops every view reference,
 * so a recreated view is bound again from scratch.
 */
package com.cysanix.fanscore.view.activities.prediction.fs;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.ActivityBrandingService_;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler_;
import com.cysanix.fanscore.service.response.activity.QuestionsResponseHandler_;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

/**
 * Binds arguments, views and listeners onto FirstScorerPredictionFragment. Create it through
 * builder() so that the activity argument is set.
 */
public final class FirstScorerPredictionFragment_ extends FirstScorerPredictionFragment
    implements HasViews, OnViewChangedListener
{

    public static final String ACTIVITY_ARG = "activity";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current while init_ registers this fragment as
        // listener, and the previous one is restored afterwards, so registration reaches this
        // instance's notifier only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so arguments, services and injected fields are ready first.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lookups search only the inflated content view and return null before onCreateView or
        // after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass is used if there is one; otherwise this screen's
        // layout is inflated without attaching to container, which the fragment manager does
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_first_scorer_prediction, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first, because PredictionFragment's onDestroyView stops the countdown through
        // entriesByLabel before that field is set to null here.
        super.onDestroyView();
        contentView_ = null;
        entriesByLabel = null;
        activityDesc = null;
        activityName = null;
        activityImage = null;
        activityBrandLogo = null;
        pointsAvailable = null;
        recyclerView = null;
        submitButton = null;
        progressView = null;
        message = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
        // These shared instances are fetched through the host activity, so this must run while the
        // fragment is attached, as it is during onCreate.
        brandingService = ActivityBrandingService_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        injector = Injector_.getInstance_(getActivity());
        questionsResponseHandler = QuestionsResponseHandler_.getInstance_(getActivity());
        predictionResponseHandler = PredictionResponseHandler_.getInstance_(getActivity());
        // injector must be set first, since onInjectDependencies builds the component from it.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged on each registered listener, which here is this fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup gives null for a missing id; only the viewInfo and submit listeners check
        // for that.
        entriesByLabel = ((PredictorCountdownTextView) hasViews.findViewById(R.id.entriesByLabel));
        activityDesc = ((TextView) hasViews.findViewById(R.id.activityDesc));
        activityName = ((TextView) hasViews.findViewById(R.id.activityName));
        activityImage = ((ImageView) hasViews.findViewById(R.id.activityImage));
        activityBrandLogo = ((ImageView) hasViews.findViewById(R.id.activityBrandLogo));
        pointsAvailable = ((TextView) hasViews.findViewById(R.id.pointsAvailable));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        message = ((TextView) hasViews.findViewById(R.id.message));
        {
            View view = hasViews.findViewById(R.id.viewInfo);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        FirstScorerPredictionFragment_.this.viewInfo();
                    }
                });
            }
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FirstScorerPredictionFragment_.this.submit();
                }
            });
        }
        // The header initialisers dereference activity, so a fragment built without the activity
        // argument fails here with NullPointerException.
        initialiseActivityName();
        initialiseActivityDesc();
        initialiseActivityImage();
        initialiseCloseDate();
        initialisePointsAvailable();
        trackScreen();
        // The adapter must exist before loadPlayers, since the success event fills it.
        initialiseRecyclerView();
        // Last, so the list and progress views are bound when the players are asked for.
        loadPlayers();
    }

    private void injectFragmentArguments_() {
        // With no arguments, or no activity key, activity keeps its current value, which is null
        // on a new instance.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(ACTIVITY_ARG)) {
                // Restores the ActivityResult that the builder's activity method wrapped.
                activity = Parcels.unwrap(args_.getParcelable(ACTIVITY_ARG));
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FirstScorerPredictionFragment> {

        @Override
        public FirstScorerPredictionFragment build() {
            // Always returns this subclass, so the wiring above runs; the args set by activity()
            // become the fragment's arguments.
            FirstScorerPredictionFragment_ fragment_ = new FirstScorerPredictionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ activity(ActivityResult activity) {
            // Wrapped as a Parcelable so it can be stored in the arguments bundle, which the
            // platform keeps when it recreates the fragment.
            args.putParcelable(ACTIVITY_ARG, Parcels.wrap(activity));
            return this;
        }
    }
}
