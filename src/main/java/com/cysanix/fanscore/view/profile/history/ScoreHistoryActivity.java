/*
 * Hosts the personal score history screen: it adds a ScoreHistoryFragment with no user id and sets
 * up an up-enabled toolbar. The toolbar and tracker are set by ScoreHistoryActivity_, which then
 * calls initialiseToolbar and trackScreen once the layout is in place.
 */
package com.cysanix.fanscore.view.profile.history;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.synergy.R;

public class ScoreHistoryActivity extends BaseActivity {

    FanScoreTracker tracker;

    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped on recreation because the fragment manager restores the fragment already in the
        // container.
        if (savedInstanceState == null) {
            // With no userId the fragment treats the history as personal and also requests the
            // profile.
            ScoreHistoryFragment fragment = ScoreHistoryFragment_.builder().build();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit();
        }
    }

    /**
     * Unlike the profile screen, no title is set here, so the toolbar keeps whatever title the
     * action bar supplies.
     */
    void initialiseToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void trackScreen() {
        tracker.trackScreen(Screen.SCORE_HISTORY);
    }

    /**
     * Up behaves as back.
     */
    void homeSelected() {
        onBackPressed();
    }
}
