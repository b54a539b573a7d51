/*
 * Concrete profile-update screen: it adds an up button to the toolbar and sends screen and action
 * events to the tracker.
 */
package com.cysanix.fanscore.view.profile;

import android.support.v7.app.ActionBar;

import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.synergy.R;

public class UpdateProfileActivity extends EditProfileActivity {

    @Override
    void initialiseToolbar() {
        super.initialiseToolbar();

        ActionBar supportActionBar = getSupportActionBar();
        // The action bar can be null, so the up-button settings are applied only when it exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    void trackScreen() {
        tracker.trackScreen(Screen.UPDATE_PROFILE);
    }

    @Override
    void trackProfileUpdateEvent() {
        // The action label comes from a string resource.
        tracker.trackActionEvent(getString(R.string.profile_update_profile_action));
    }
}
