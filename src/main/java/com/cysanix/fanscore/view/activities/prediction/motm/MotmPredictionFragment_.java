/*
 * Adds AndroidAnnotations wiring to the man-of-the-match fragment. onCreate reads the arguments
 * and fills the beans and the injected service. onCreateView supplies the layout, and
 * onViewCreated fires onViewChanged, which binds the views, runs the inherited setup and ends with
 * loadPlayers. onDestroyView drops the views bound there. FragmentBuilder_ writes the arguments
 * bundle that injectFragmentArguments_ reads back.
 */
package com.cysanix.fanscore.view.activities.prediction.motm;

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
import com.cysanix.fanscore.service.response.activity.PollResponseHandler_;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler_;
import com.cysanix.fanscore.service.response.activity.QuestionsResponseHandler_;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

/**
 * Binds arguments, views and listeners onto MotmPredictionFragment. Create it through
 * builder() so that the activity and isVotable arguments are set.
 */
public final class MotmPredictionFragment_ extends MotmPredictionFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Bundle keys shared by the builder and injectFragmentArguments_.
     */
    public static final String ACTIVITY_ARG = "activity";
    public static final String IS_VOTABLE_ARG = "isVotable";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ runs, this fragment's notifier is current, so the listener registered there
        // goes onto it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the arguments, beans and service are in place when
        // the superclass's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before this call.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Searches only this fragment's content view. It returns null before onCreateView and
        // after onDestroyView.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. The man-of-the-match layout is
        // inflated only when that returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager attaches the returned view to
            // container.
            contentView_ = inflater.inflate(R.layout.fragment_motm_prediction, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears each of the nine views bound in onViewChanged, since the fragment can outlive its
        // view.
        contentView_ = null;
        entriesByLabel = null;
        activityDesc = null;
        activityName = null;
        activityImage = null;
        activityBrandLogo = null;
        pointsAvailable = null;
        recyclerView = null;
        progressView = null;
        message = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first, so activity and isVotable are set before the rest of init_
        // runs.
        injectFragmentArguments_();
        // Each bean is fetched with the host activity as its context.
        brandingService = ActivityBrandingService_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        injector = Injector_.getInstance_(getActivity());
        questionsResponseHandler = QuestionsResponseHandler_.getInstance_(getActivity());
        pollResponseHandler = PollResponseHandler_.getInstance_(getActivity());
        predictionResponseHandler = PredictionResponseHandler_.getInstance_(getActivity());
        // injector must be set first, since onInjectDependencies builds the component from it.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView_ is set by now, so the findViewById calls in onViewChanged can reach the
        // views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // hasViews is this fragment, so each lookup goes through contentView_.
        entriesByLabel = ((PredictorCountdownTextView) hasViews.findViewById(R.id.entriesByLabel));
        activityDesc = ((TextView) hasViews.findViewById(R.id.activityDesc));
        activityName = ((TextView) hasViews.findViewById(R.id.activityName));
        activityImage = ((ImageView) hasViews.findViewById(R.id.activityImage));
        activityBrandLogo = ((ImageView) hasViews.findViewById(R.id.activityBrandLogo));
        pointsAvailable = ((TextView) hasViews.findViewById(R.id.pointsAvailable));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        message = ((TextView) hasViews.findViewById(R.id.message));
        {
            View view = hasViews.findViewById(R.id.viewInfo);
            // viewInfo is optional in the layout. Without it, no click handler is attached.
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        MotmPredictionFragment_.this.viewInfo();
                    }
                });
            }
        }
        // The inherited setup runs only after every view field has been assigned.
        initialiseActivityName();
        initialiseActivityDesc();
        initialiseActivityImage();
        initialiseCloseDate();
        initialisePointsAvailable();
        trackScreen();
        // Must come before loadPlayers, because the event handlers write into the adapter it
        // creates.
        initialiseRecyclerView();
        // Last, so the list and progress views are bound when the players or the poll are asked
        // for.
        loadPlayers();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no bundle, or with a key missing, the field keeps its prior value. For isVotable
        // that is false.
        if (args_ != null) {
            if (args_.containsKey(ACTIVITY_ARG)) {
                // Parcels.unwrap turns the stored Parcelable back into the ActivityResult.
                activity = Parcels.unwrap(args_.getParcelable(ACTIVITY_ARG));
            }
            if (args_.containsKey(IS_VOTABLE_ARG)) {
                isVotable = args_.getBoolean(IS_VOTABLE_ARG);
            }
        }
    }

    /**
     * Fluent builder. activity and isVotable write into the inherited args bundle, and build
     * attaches that bundle.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MotmPredictionFragment> {

        @Override
        public MotmPredictionFragment build() {
            // Always creates the subclass, so the wiring above runs.
            MotmPredictionFragment_ fragment_ = new MotmPredictionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ activity(ActivityResult activity) {
            // Wrapped with Parcels so the ActivityResult can go into the bundle as a Parcelable.
            args.putParcelable(ACTIVITY_ARG, Parcels.wrap(activity));
            return this;
        }

        public FragmentBuilder_ isVotable(boolean isVotable) {
            args.putBoolean(IS_VOTABLE_ARG, isVotable);
            return this;
        }
    }
}
