/*
 * Binds the card view in its superclass to its layout through the AndroidAnnotations view API. The
 * constructor runs init_, which fills the four service fields and calls inject while this
 * instance's notifier is the current one. onFinishInflate then fires that notifier once. The
 * listener it fires is onViewChanged, registered in init_, which looks up the child views by id
 * and attaches the info and share click handlers. build runs the same sequence for code that
 * creates the card without a layout inflater.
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

public final class ClosedNoPredictionOrResultActivityCardView_ extends ClosedNoPredictionOrResultActivityCardView
        implements OnViewChangedListener
{

    /**
     * Collects the listeners registered while init_ runs, this view among them; it is fired only
     * from onFinishInflate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against a second binding: build calls onFinishInflate itself, and another call would
     * otherwise repeat the lookups and listener setup.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return ClosedNoPredictionOrResultActivityCardView_.this.findViewById(id);
        }
    };

    public ClosedNoPredictionOrResultActivityCardView_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init_();
    }

    /**
     * Calling onFinishInflate here means the view fields and click handlers are in place before
     * the caller receives the instance.
     */
    public static ClosedNoPredictionOrResultActivityCardView build(Context context, AttributeSet attrs)
    {
        ClosedNoPredictionOrResultActivityCardView_ instance = new ClosedNoPredictionOrResultActivityCardView_(context, attrs);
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
        // replaceNotifier returns the notifier that was current, and the last line of this method
        // restores it. Registrations made in between, including this view's own, go to this
        // instance's notifier and not to one that an enclosing view under construction may have
        // installed.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injector = Injector_.getInstance_(getContext());
        brandingService = ActivityBrandingService_.getInstance_(getContext());
        bus = FanScoreBus_.getInstance_(getContext());
        tracker = FanScoreTracker_.getInstance_(getContext());
        // Runs after the four service fields are assigned, so an inject override can use them.
        inject();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each cast throws ClassCastException if the layout holds another widget type under that
        // id. A missing id gives null, which the cast lets through. activityName and
        // pointsAvailable must be the material library's TextView, while predictionClosedLabel is
        // the platform one.
        activityImage = ((ImageView) hasViews.findViewById(R.id.activityImage));
        activityBrandLogo = ((ImageView) hasViews.findViewById(R.id.activityBrandLogo));
        activityName = ((TextView) hasViews.findViewById(R.id.activityName));
        pointsAvailable = ((TextView) hasViews.findViewById(R.id.pointsAvailable));
        share = ((ImageView) hasViews.findViewById(R.id.share));
        predictionClosedLabel = ((android.widget.TextView) hasViews.findViewById(R.id.predictionClosedLabel));
        {
            // The info view has no field of its own, so it is looked up locally; when the layout
            // lacks it, no info handler is attached.
            View view = hasViews.findViewById(R.id.viewInfo);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClosedNoPredictionOrResultActivityCardView_.this.viewInfo();
                    }
                }
                );
            }
        }
        // share can be null when the id is absent; the check keeps binding from throwing in that
        // case.
        if (share!= null) {
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClosedNoPredictionOrResultActivityCardView_.this.share();
                }
            }
            );
        }
    }

}
