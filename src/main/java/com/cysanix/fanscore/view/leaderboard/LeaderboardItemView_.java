/*
 * Completes LeaderboardItemView by supplying its dependencies and child views. The constructor
 * runs init_, which creates the preferences and profile service and registers this view with its
 * own notifier. When inflation finishes, the notifier calls onViewChanged once, and that looks up
 * the five child views by id. build covers views created in code by calling onFinishInflate
 * itself.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LeaderboardItemView_
    extends LeaderboardItemView
    implements OnViewChangedListener
{

    /**
     * Keeps the child lookup to one run, even though build and the inflater can both call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return LeaderboardItemView_.this.findViewById(id);
        }
    };

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LeaderboardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Without the explicit onFinishInflate call, a view made in code would never look up its
     * children, and bind would fail on null fields.
     */
    public static LeaderboardItemView build(Context context, AttributeSet attrs) {
        LeaderboardItemView_ instance = new LeaderboardItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        // The child fields are filled before the superclass hook runs, so anything that runs from
        // it can already use them.
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current, so this view's
        // notifier is swapped in for the registration and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        preferences = new ProfilePreferences_(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        profileService = ProfileService_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id must exist in the inflated layout, or the matching field stays null and the
        // later setText or setImageResource call in bind throws.
        rank = ((TextView) hasViews.findViewById(R.id.rank));
        username = ((TextView) hasViews.findViewById(R.id.username));
        points = ((TextView) hasViews.findViewById(R.id.points));
        profileImage = ((ImageView) hasViews.findViewById(R.id.profileImage));
        trend = ((ImageView) hasViews.findViewById(R.id.trend));
    }

}
