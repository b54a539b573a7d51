/*
 * A leaderboard row that shows one LeaderboardItem's rank, name, locale-formatted score,
 * placeholder avatar and trend arrow, and opens that user's profile when tapped. bind works out
 * once whether the row belongs to the user whose username is stored in preferences, and passes
 * that flag to the background, elevation, avatar and trend setters. The child views, preferences
 * and profileService are never assigned here, so they must be set before bind runs. setTrend also
 * updates the cached rank in preferences, so the arrow shown depends on earlier binds.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardItem;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.profile.ViewProfileActivity_;
import com.rey.material.widget.TextView;

import java.text.NumberFormat;
import java.util.Date;

public class LeaderboardItemView extends RelativeLayout {

    TextView rank;

    TextView username;

    TextView points;

    ImageView profileImage;

    ImageView trend;

    ProfilePreferences_ preferences;

    ProfileService profileService;

    public LeaderboardItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(final LeaderboardItem item) {
        // equals(null) returns false, so an item with no name is simply treated as another user's
        // row.
        boolean isLoggedInUser = preferences.username().get().equals(item.getName());
        setRank(item.getRank());
        setUsername(item.getName());
        setPoints(item.getScore());
        setProfileImage(item.getName(), isLoggedInUser);
        setBackground(isLoggedInUser);
        setTrend(item.getRank(), isLoggedInUser);
        setElevation(isLoggedInUser);

        // The listener captures this call's item, and each bind replaces it, so a recycled row
        // opens the profile of the item it now shows.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewProfileActivity_.intent(getContext())
                        .userId(item.getId())
                        .username(item.getName())
                        .rank(item.getRank())
                        .start();
            }
        });
    }

    private void setElevation(boolean isLoggedInUser) {
        // Raising only the current user's row by 2 makes it stand out above the flat rows around
        // it.
        ViewCompat.setElevation(this, isLoggedInUser ? 2.0f : 0.0f);
    }

    /**
     * A lower rank number is better. With a cached 5 and a new 3 the arrow points up, with a
     * cached 3 and a new 5 it points down, and with equal ranks it stays transparent. A cached 0
     * counts as no earlier rank and shows up; other users' rows always stay transparent.
     */
    private void setTrend(int rank, boolean isLoggedInUser) {
        int resourceId = android.R.color.transparent;

        if (isLoggedInUser) {
            int cachedRank = preferences.cachedRank().get();
            if (cachedRank == 0 || cachedRank > rank) {
                resourceId = R.drawable.ic_arrow_drop_up_green_12dp;
            } else if (cachedRank < rank) {
                resourceId = R.drawable.ic_arrow_drop_down_red_12dp;
            }

            // Refresh the cached rank at most once a day
            long now = new Date().getTime();
            long cachedTime = preferences.cachedRankTime().get();
            // The rank is compared before it is stored, so the arrow shows the change since the
            // last save. A save at 10:00 followed by a bind at 09:00 the next day is still under a
            // day apart, so nothing is written.
            if (now - cachedTime > DateUtils.DAY_IN_MILLIS) {
                preferences.edit()
                        .cachedRank().put(rank)
                        .cachedRankTime().put(now)
                        .apply();
            }
        }

        trend.setImageResource(resourceId);
    }

    private void setBackground(boolean isLoggedInUser) {
        // Rows are recycled, so the non-user case must reset the color explicitly or a highlighted
        // row would keep it.
        int resId = isLoggedInUser ? R.color.row_selected : android.R.color.background_light;
        setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    private void setProfileImage(String username, boolean isLoggedInUser) {
        // The current user gets the generic placeholder, and every other row gets a placeholder
        // chosen by the username.
        int resourceId = isLoggedInUser ?
                profileService.getProfileImagePlaceholder() :
                profileService.getProfileImagePlaceholder(username);
        profileImage.setImageResource(resourceId);
    }

    private void setPoints(int score) {
        // The default-locale formatter adds grouping, e.g. 12345 becomes "12,345" in a US locale.
        points.setText(NumberFormat.getInstance().format(score));
    }

    private void setUsername(String username) {
        this.username.setText(username);
    }

    private void setRank(int rank) {
        // String.valueOf is needed because setText(int) would treat the rank as a string resource
        // id.
        this.rank.setText(String.valueOf(rank));
    }
}
