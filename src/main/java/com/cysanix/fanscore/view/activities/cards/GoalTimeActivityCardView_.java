/*
 * Binds a goal-time card to its layout through the AndroidAnnotations view API. The constructor
 * runs init_, which sets the shared services and calls inject with this instance's notifier
 * installed, then restores the previous one. onFinishInflate fires the notifier once, and
 * onViewChanged assigns every time and status label that GoalTimeActivityCardView reads, and wires
 * the info and share clicks. bind must therefore come after onFinishInflate, either from layout
 * inflation or from build.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.ActivityBrandingService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoalTimeActivityCardView_ extends GoalTimeActivityCardView
        implements OnViewChangedListener
{

    /**
     * Holds the listeners registered during init_, this view among them, until onFinishInflate
     * notifies them.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Becomes true on the first onFinishInflate, so calls from both build and inflation bind the
     * views just once.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return GoalTimeActivityCardView_.this.findViewById(id);
        }
    };

    public GoalTimeActivityCardView_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init_();
    }

    /**
     * Constructs the card in code and binds its views at once, giving an instance ready for bind.
     */
    public static GoalTimeActivityCardView build(Context context, AttributeSet attrs)
    {
        GoalTimeActivityCardView_ instance = new GoalTimeActivityCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate()
    {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_()
    {
        // replaceNotifier hands back the previously current notifier, which the last line puts
        // back. Registrations made in between, this listener's included, go to this card and not
        // to an enclosing view still being built.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injector = Injector_.getInstance_(getContext());
        brandingService = ActivityBrandingService_.getInstance_(getContext());
        bus = FanScoreBus_.getInstance_(getContext());
        tracker = FanScoreTracker_.getInstance_(getContext());
        // inject is called only after the four service fields are filled.
        inject();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // A missing id leaves a field null, and a widget of another type under the id throws
        // ClassCastException. The header fields expect the material library's TextView.
        activityImage = ((ImageView) hasViews.findViewById(R.id.activityImage));
        activityBrandLogo = ((ImageView) hasViews.findViewById(R.id.activityBrandLogo));
        activityName = ((TextView) hasViews.findViewById(R.id.activityName));
        pointsAvailable = ((TextView) hasViews.findViewById(R.id.pointsAvailable));
        share = ((ImageView) hasViews.findViewById(R.id.share));
        // All six time and status labels are dereferenced in bind without null checks, so the
        // layout must contain them.
        timeLabel = ((android.widget.TextView) hasViews.findViewById(R.id.timeLabel));
        predictionLabel = ((android.widget.TextView) hasViews.findViewById(R.id.predictionLabel));
        timePredictionLabel = ((android.widget.TextView) hasViews.findViewById(R.id.timePredictionLabel));
        predictionClosedLabel = ((android.widget.TextView) hasViews.findViewById(R.id.predictionClosedLabel));
        correctTimeLabel = ((android.widget.TextView) hasViews.findViewById(R.id.correctTimeLabel));
        checkBackSoonLabel = ((android.widget.TextView) hasViews.findViewById(R.id.checkBackSoonLabel));
        {
            // Looked up without a field; when the layout has no info view, no handler is attached.
            View view = hasViews.findViewById(R.id.viewInfo);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoalTimeActivityCardView_.this.viewInfo();
                    }
                }
                );
            }
        }
        // The share handler is attached only when the share view was found.
        if (share!= null) {
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GoalTimeActivityCardView_.this.share();
                }
            }
            );
        }
    }

}
