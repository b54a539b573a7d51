/*
 * Adds the lifecycle plumbing to the score prediction fragment. onCreate fills activity from the
 * arguments, assigns shared singletons and runs dependency injection; onCreateView inflates the
 * layout when the parent returns none. After onViewCreated, the notifier calls onViewChanged,
 * which binds every view field, wires the info and submit clicks, and runs the initialise steps in
 * order. onDestroyView clears the view references so they are not held beyond the view's life.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.fanscore.internal.animation.AnimationManager_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.ActivityBrandingService_;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler_;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScorePredictionFragment_ extends ScorePredictionFragment implements HasViews, OnViewChangedListener
{

    /**
     * Bundle key shared with the builder, which stores the Parceler-wrapped activity under it.
     */
    public final static String ACTIVITY_ARG = "activity";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in init_ goes to it; the previous
        // notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; onViewChanged null-checks the
        // click targets it looks up.
        return (contentView_ == null)?null:contentView_ .findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; fragment_score_prediction is inflated only when it
        // returns null, with attachToRoot false because the fragment manager adds the returned
        // view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_score_prediction, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old view hierarchy be collected while the fragment lives on, for
        // example on the back stack; the next onCreateView and onViewChanged rebind them.
        contentView_ = null;
        entriesByLabel = null;
        activityDesc = null;
        activityName = null;
        activityImage = null;
        activityBrandLogo = null;
        pointsAvailable = null;
        submitButton = null;
        progressView = null;
        homeScoreCounter = null;
        awayScoreCounter = null;
        homeImage2 = null;
        homeLabel2 = null;
        awayImage2 = null;
        awayLabel2 = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Reads activity from the arguments before super.onCreate runs; trackScreen and submit
        // read it later.
        injectFragmentArguments_();
        brandingService = ActivityBrandingService_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        animationManager = AnimationManager_.getInstance_(getActivity());
        injector = Injector_.getInstance_(getActivity());
        predictionResponseHandler = PredictionResponseHandler_.getInstance_(getActivity());
        // Must follow the injector assignment above, because onInjectDependencies calls through
        // injector.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's setup, when contentView_ is set, so findViewById can resolve
        // every bound id.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ScorePredictionFragment_$FragmentBuilder_ builder() {
        return new ScorePredictionFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        entriesByLabel = ((PredictorCountdownTextView) hasViews.findViewById(R.id.entriesByLabel));
        activityDesc = ((TextView) hasViews.findViewById(R.id.activityDesc));
        activityName = ((TextView) hasViews.findViewById(R.id.activityName));
        activityImage = ((ImageView) hasViews.findViewById(R.id.activityImage));
        activityBrandLogo = ((ImageView) hasViews.findViewById(R.id.activityBrandLogo));
        pointsAvailable = ((TextView) hasViews.findViewById(R.id.pointsAvailable));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        homeScoreCounter = ((ScoreCounterView) hasViews.findViewById(R.id.homeScoreCounter));
        awayScoreCounter = ((ScoreCounterView) hasViews.findViewById(R.id.awayScoreCounter));
        homeImage2 = ((ImageView) hasViews.findViewById(R.id.homeImage2));
        homeLabel2 = ((TextView) hasViews.findViewById(R.id.homeLabel2));
        awayImage2 = ((ImageView) hasViews.findViewById(R.id.awayImage2));
        awayLabel2 = ((TextView) hasViews.findViewById(R.id.awayLabel2));
        {
            View view = hasViews.findViewById(R.id.viewInfo);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ScorePredictionFragment_.this.viewInfo();
                    }
                });
            }
        }
        if (submitButton!= null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ScorePredictionFragment_.this.submit();
                }
            });
        }
        // These steps run only after every field above is assigned, since they write into the
        // bound views; enableSubmitButton comes last.
        initialiseActivityName();
        initialiseActivityDesc();
        initialiseActivityImage();
        initialiseCloseDate();
        initialisePointsAvailable();
        trackScreen();
        initialiseMatchInfo();
        enableSubmitButton();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        // With no arguments or no ACTIVITY_ARG key, activity is left unchanged.
        if (args_!= null) {
            if (args_.containsKey(ACTIVITY_ARG)) {
                activity = ((ActivityResult) org.parceler.Parcels.unwrap(args_.getParcelable(ACTIVITY_ARG)));
            }
        }
    }

}
