/*
 * Shows a user's profile: a toolbar titled with the username, a tinted background, a placeholder
 * avatar and the rank as an ordinal, with that user's score history fragment below. The fields are
 * filled from outside before the init methods run. ViewProfileActivity_ injects username, userId
 * and rank from the intent extras and binds the views by id, then calls initialiseToolbar,
 * initialiseBackground, trackScreen and initialiseProfileInfo in that order once the layout is
 * set. homeSelected maps the up arrow to the back action.
 */
package com.cysanix.fanscore.view.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.ImageView;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment_;
import com.rey.material.widget.TextView;

import java.text.NumberFormat;

public class ViewProfileActivity extends BaseActivity {

    FanScoreTracker tracker;

    ProfileService profileService;

    Toolbar toolbar;

    ImageView background;

    ImageView profileImage;

    TextView profileUsername;

    TextView profileRank;

    String username;

    Long userId;

    Integer rank;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // already in the container, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            // userId is already set here because the subclass injects the extras before calling
            // this onCreate; a null userId makes the fragment load the personal history instead.
            ScoreHistoryFragment fragment = ScoreHistoryFragment_.builder()
                    .userId(userId)
                    .build();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    void initialiseToolbar() {
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        toolbar.setTitle(username);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void initialiseBackground() {
        Drawable drawable = background.getDrawable();
        ColorUtil.tintDrawable(this, drawable);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.VIEW_PROFILE);
    }

    void initialiseProfileInfo() {
        // The placeholder avatar is picked by ProfileService from the username alone.
        int profileImageResource = profileService.getProfileImagePlaceholder(username);
        profileImage.setImageResource(profileImageResource);

        profileUsername.setText(username);

        // rank must be non-null here, since NumberFormat.format rejects null. For example, 1234
        // becomes "1,234" in an English locale, followed by the ordinal suffix in superscript
        // small markup that Html.fromHtml renders.
        String rankText = NumberFormat.getInstance()
                .format(rank) + "<sup><small>" + TextUtil.getOrdinalSuffix(rank) + "</small></sup>";
        profileRank.setText(Html.fromHtml(rankText));
    }

    /**
     * Up acts as back, returning to whichever screen opened this one rather than to a fixed
     * parent.
     */
    void homeSelected() {
        onBackPressed();
    }
}
