/*
 * Supplies the view and lifecycle wiring for the goal-time fragment through the AndroidAnnotations
 * HasViews and OnViewChangedListener interfaces. onCreate runs init, which reads the "activity"
 * argument, fetches shared helpers and runs dependency injection. onCreateView keeps the layout,
 * and onViewCreated fires onViewChanged, which binds views, attaches click handlers and runs the
 * setup steps. onDestroyView drops every view reference. FragmentBuilder_ creates instances that
 * carry the activity argument.
 */
package com.cysanix.fanscore.view.activities.prediction.gt;

import android.os.Bundle;
import android.view.View;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;

public final class GoalTimePredictionFragment_ extends GoalTimePredictionFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Bundle key the builder writes the wrapped ActivityResult under and injectFragmentArguments
     * reads it from.
     */
    public static final String ACTIVITY_ARG = "activity";

    private View contentView;
    /**
     * Per-instance notifier, so onViewChanged runs only for this fragment's own view.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Listeners registered during init go to this fragment's own notifier
        org.androidannotations.api.view.OnViewChangedNotifier oldViewChangedNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        // init runs before super.onCreate, so the arguments and dependencies are already in place
        // when the superclass creation code runs.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was active before, so objects set up later register with
        // their own notifier instead of this fragment's.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldViewChangedNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; every lookup in onViewChanged
        // goes through here.
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container,
                                          android.os.Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            // Inflated with attachToRoot false because the fragment manager adds the returned view
            // to container itself.
            contentView = inflater.inflate(com.cysanix.fanscore.synergy.R.layout.fragment_goal_time_prediction, container, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references stops the fragment from holding on to a destroyed view
        // hierarchy, for example while it sits on the back stack.
        contentView = null;
        entriesByLabel = null;
        activityDesc = null;
        activityName = null;
        activityImage = null;
        activityBrandLogo = null;
        pointsAvailable = null;
        submitButton = null;
        progressView = null;
        minutesNumberPicker = null;
        secondsNumberPicker = null;
        noGoalCheckbox = null;
    }

    private void init(android.os.Bundle savedInstanceState) {
        // Registers with the notifier that onCreate swapped in, which is viewChangedNotifier.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments();
        brandingService = com.cysanix.fanscore.service.ActivityBrandingService_.getInstance_(getActivity());
        tracker = com.cysanix.fanscore.internal.logging.FanScoreTracker_.getInstance_(getActivity());
        animationManager = com.cysanix.fanscore.internal.animation.AnimationManager_.getInstance_(getActivity());
        injector = com.cysanix.fanscore.internal.di.Injector_.getInstance_(getActivity());
        predictionResponseHandler = com.cysanix.fanscore.service.response.activity.PredictionResponseHandler_.getInstance_(getActivity());
        // Must follow the assignment of injector above, because onInjectDependencies calls
        // injector.getComponent().
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after contentView is set, so the findViewById calls in onViewChanged can resolve
        // views.
        viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.entriesByLabel = (com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.entriesByLabel);
        this.activityDesc = (android.widget.TextView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.activityDesc);
        this.activityName = (android.widget.TextView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.activityName);
        this.activityImage = (android.widget.ImageView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.activityImage);
        this.activityBrandLogo = (android.widget.ImageView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.activityBrandLogo);
        this.pointsAvailable = (android.widget.TextView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.pointsAvailable);
        this.submitButton = (com.rey.material.widget.Button) finder.findViewById(com.cysanix.fanscore.synergy.R.id.submit);
        this.progressView = (com.rey.material.widget.ProgressView) finder.findViewById(com.cysanix.fanscore.synergy.R.id.progressView);
        this.minutesNumberPicker = (android.widget.NumberPicker) finder.findViewById(com.cysanix.fanscore.synergy.R.id.minutesNumberPicker);
        this.secondsNumberPicker = (android.widget.NumberPicker) finder.findViewById(com.cysanix.fanscore.synergy.R.id.secondsNumberPicker);
        this.noGoalCheckbox = (com.rey.material.widget.CheckBox) finder.findViewById(com.cysanix.fanscore.synergy.R.id.noGoalCheckbox);
        // The info, submit and checkbox listeners are attached only if the view was found, so a
        // layout without one of these ids does not cause a null dereference.
        android.view.View view_viewInfo = finder.findViewById(com.cysanix.fanscore.synergy.R.id.viewInfo);
        if (view_viewInfo != null) {
            view_viewInfo.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GoalTimePredictionFragment_.this.viewInfo();
                }
            });
        }
        if (submitButton != null) {
            submitButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    GoalTimePredictionFragment_.this.submit();
                }
            });
        }
        if (noGoalCheckbox != null) {
            noGoalCheckbox.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
                    GoalTimePredictionFragment_.this.noGoalCheckboxValueChanged();
                }
            });
        }
        // The setup steps need the views bound above. enableSubmitButton runs last, so submit
        // cannot be tapped before the pickers are configured.
        initialiseActivityName();
        initialiseActivityDesc();
        initialiseActivityImage();
        initialiseCloseDate();
        initialisePointsAvailable();
        trackScreen();
        initialiseNumberPickers();
        enableSubmitButton();
    }

    private void injectFragmentArguments() {
        Bundle args_ = getArguments();
        // With no arguments, or no "activity" key, the activity field is left as it was.
        if (args_ != null) {
            if (args_.containsKey(ACTIVITY_ARG)) {
                activity = org.parceler.Parcels.unwrap(args_.getParcelable(ACTIVITY_ARG));
            }
        }
    }

    /**
     * Used as builder().activity(result).build(), which returns a GoalTimePredictionFragment_
     * holding the argument bundle.
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, GoalTimePredictionFragment> {

        @Override
        public GoalTimePredictionFragment build() {
            GoalTimePredictionFragment_ fragment_ = new GoalTimePredictionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ activity(ActivityResult activity) {
            // Parceler wraps the ActivityResult so it fits in the Bundle, and
            // injectFragmentArguments unwraps it.
            args.putParcelable(ACTIVITY_ARG, org.parceler.Parcels.wrap(activity));
            return this;
        }
    }
}
