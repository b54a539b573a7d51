/*
 * Subclass of ScoreHistoryItemView that fills its four text-view fields by id once the view's
 * children exist. init_ registers the view as a listener on its own notifier. onFinishInflate
 * fires that notifier once, which calls onViewChanged with an adapter that looks ids up inside
 * this view. When the view comes from an XML layout the framework calls onFinishInflate; build
 * covers views created in code by calling it directly.
 */
package com.cysanix.fanscore.view.profile.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScoreHistoryItemView_
    extends ScoreHistoryItemView
    implements OnViewChangedListener
{

    /**
     * Guards against a second lookup if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return ScoreHistoryItemView_.this.findViewById(id);
        }
    };

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ScoreHistoryItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ScoreHistoryItemView build(Context context, AttributeSet attrs) {
        ScoreHistoryItemView_ instance = new ScoreHistoryItemView_(context, attrs);
        // A view made in code gets no framework onFinishInflate, so calling it here is what fills
        // the fields before bind.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only for the registration, then restores the previous one.
        // That way the listener lands on this view's notifier and not on one belonging to
        // something else being set up.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id.
        scoreHistoryDescription = ((TextView) hasViews.findViewById(R.id.scoreHistoryDescription));
        scoreHistoryPoints = ((TextView) hasViews.findViewById(R.id.scoreHistoryPoints));
        scoreHistoryDate = ((TextView) hasViews.findViewById(R.id.scoreHistoryDate));
        scoreHistoryMonth = ((TextView) hasViews.findViewById(R.id.scoreHistoryMonth));
    }

}
