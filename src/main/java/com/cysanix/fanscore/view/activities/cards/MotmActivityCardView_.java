/*
 * Subclass of MotmActivityCardView that supplies its collaborators and binds its child views. The
 * constructor runs init_, which fills the injector, brandingService, bus and tracker fields and
 * calls inject() while this instance's notifier is the current static one, then restores the
 * previous notifier. The first onFinishInflate, from the layout inflater or from build, makes that
 * notifier call onViewChanged. onViewChanged looks up the child views into inherited fields and
 * attaches click handlers that forward to viewInfo, share and viewResults.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.ActivityBrandingService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MotmActivityCardView_
        extends MotmActivityCardView
        implements OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so view lookup and click wiring run once, even if
     * onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return MotmActivityCardView_.this.findViewById(id);
        }
    };

    /**
     * Holds the listeners registered while it is the current notifier in init_; only this instance
     * is registered here.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MotmActivityCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For instances made in code rather than by a layout inflater: calling onFinishInflate here is
     * what triggers onViewChanged, so the view fields would stay null without it.
     */
    public static MotmActivityCardView build(Context context, AttributeSet attrs) {
        MotmActivityCardView_ instance = new MotmActivityCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }

        // Runs after the lookups, so a superclass override already sees the view fields set; on
        // repeat calls only this line runs.
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is kept and put back at the end, so a view built while another is
        // mid-construction does not leave its listener in the wrong notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Collaborators are assigned before inject() so that inject() can use them.
        injector = Injector_.getInstance_(getContext());
        brandingService = ActivityBrandingService_.getInstance_(getContext());
        bus = FanScoreBus_.getInstance_(getContext());
        tracker = FanScoreTracker_.getInstance_(getContext());
        inject();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing ID leaves its field null with no error, but a view of another type throws
        // ClassCastException at the cast; only the click wiring below checks for null.
        activityImage = (ImageView) hasViews.findViewById(R.id.activityImage);
        activityBrandLogo = (ImageView) hasViews.findViewById(R.id.activityBrandLogo);
        activityName = (TextView) hasViews.findViewById(R.id.activityName);
        pointsAvailable = (TextView) hasViews.findViewById(R.id.pointsAvailable);
        share = (ImageView) hasViews.findViewById(R.id.share);
        activityDesc = (android.widget.TextView) hasViews.findViewById(R.id.activityDesc);
        predictionLabel = (android.widget.TextView) hasViews.findViewById(R.id.predictionLabel);
        motmPredictionLabel = (android.widget.TextView) hasViews.findViewById(R.id.motmPredictionLabel);
        predictionClosedLabel = (PredictorCountdownTextView) hasViews.findViewById(R.id.predictionClosedLabel);
        viewResultsButton = (Button) hasViews.findViewById(R.id.viewResults);
        // The info view is not kept in a field; it only receives the click handler.
        View view_viewInfo = hasViews.findViewById(R.id.viewInfo);
        if (view_viewInfo != null) {
            view_viewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MotmActivityCardView_.this.viewInfo();
                }
            });
        }

        if (share != null) {
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MotmActivityCardView_.this.share();
                }
            });
        }

        if (viewResultsButton != null) {
            viewResultsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MotmActivityCardView_.this.viewResults();
                }
            });
        }
    }
}
