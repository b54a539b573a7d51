package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.a.a.c.a_2;
import org.a.a.c.b_2;
import org.a.a.c.c_2;

/**
 * Assigns the preferences and service in the constructor, and the child views once inflated.
 */
public final class LeaderboardItemView_
    extends LeaderboardItemView
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public LeaderboardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static LeaderboardItemView build(Context context, AttributeSet attrs) {
        LeaderboardItemView_ instance = new LeaderboardItemView_(context, attrs);
        // Calls onFinishInflate itself because this instance is not created by inflating XML.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the child lookup to one run even if onFinishInflate is reached twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        // Set in the constructor so bind can use them as soon as the children are found.
        preferences = new ProfilePreferences_(getContext());
        c_2.a((b_2) this);
        profileService = ProfileService_.getInstance_(getContext());
        c_2.a(previousNotifier);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // These ids and widget types must match the row layout, or the casts fail.
        rank = ((TextView) hasViews.findViewById(R.id.rank));
        username = ((TextView) hasViews.findViewById(R.id.username));
        points = ((TextView) hasViews.findViewById(R.id.points));
        profileImage = ((ImageView) hasViews.findViewById(R.id.profileImage));
        trend = ((ImageView) hasViews.findViewById(R.id.trend));
    }

}
