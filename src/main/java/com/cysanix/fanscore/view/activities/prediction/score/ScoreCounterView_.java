/*
 * Inflates the counter's layout into itself, then binds the three child views and their click
 * handlers through a view-change notifier. The constructor registers this view as a listener on
 * its own notifier. onFinishInflate inflates the layout once and fires that notifier. Its callback
 * looks up the children, hooks the plus and minus buttons to increment() and decrement(), and sets
 * the minus button's starting enabled state.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.ImageButton;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScoreCounterView_ extends ScoreCounterView implements OnViewChangedListener
{

    /**
     * onFinishInflate() can be reached both from build() and from XML inflation; this flag lets
     * only the first call inflate and bind.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return ScoreCounterView_.this.findViewById(id);
        }
    };

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ScoreCounterView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Creates the view in code; no XML inflater will call onFinishInflate() here, so it is called
     * directly so the children exist before the instance is returned.
     */
    public static ScoreCounterView build(Context context, AttributeSet attrs) {
        ScoreCounterView_ instance = new ScoreCounterView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children to this view, so they are present before the notifier's
            // callback looks them up by id.
            inflate(getContext(), R.layout.layout_score_counter, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is current globally, so this view's notifier is
        // swapped in, the listener is registered, and the previous one is restored; that ties the
        // listener to this view alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        incrementButton = ((ImageButton) hasViews.findViewById(R.id.incrementButton));
        scoreTextView = ((TextView) hasViews.findViewById(R.id.scoreTextView));
        decrementButton = ((ImageButton) hasViews.findViewById(R.id.decrementButton));
        if (incrementButton!= null) {
            incrementButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ScoreCounterView_.this.increment();
                }
            });
        }
        if (decrementButton!= null) {
            decrementButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ScoreCounterView_.this.decrement();
                }
            });
        }
        // Runs after scoreTextView is bound, so the minus button starts disabled when the layout's
        // starting score is 0.
        updateDecrementButton();
    }

}
