/*
 * A profile-editing screen that reuses EditProfileActivity and adds analytics. It reports its own
 * screen name and update action. A text field that loses focus while it has text logs an action
 * event named after that field. The country, gender and date-of-birth handlers are event-bus
 * subscribers that log one event each time a selection event arrives.
 */
package com.cysanix.fanscore.view.profile;

import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.synergy.R;

import org.greenrobot.eventbus.Subscribe;

public class CompleteProfileActivity extends EditProfileActivity {

    @Override
    void trackScreen() {
        tracker.trackScreen(Screen.COMPLETE_PROFILE);
    }

    @Override
    void trackProfileUpdateEvent() {
        tracker.trackActionEvent(getString(R.string.profile_complete_profile_action));
    }

    void onEmailFocusChanged(boolean focus) {
        // An event is logged only when the field loses focus with some text in it. Tabbing past an
        // empty field logs nothing, and leaving a filled field twice logs it twice.
        if (!focus && emailField.getText().length() > 0) {
            tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Email");
        }
    }

    /**
     * Takes a focus flag like the other handlers.
     */
    void onUsernameFocusChanged(boolean focus) {
        if (!focus && usernameField.getText().length() > 0) {
            tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Username");
        }
    }

    void onFirstNameFocusChanged(boolean focus) {
        if (!focus && firstNameField.getText().length() > 0) {
            tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "First Name");
        }
    }

    void onLastNameFocusChanged(boolean focus) {
        if (!focus && lastNameField.getText().length() > 0) {
            tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Last Name");
        }
    }

    void onCityFocusChanged(boolean focus) {
        if (!focus && cityField.getText().length() > 0) {
            tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "City");
        }
    }

    @Subscribe
    public void onCountrySelected(EditProfileActivity.CountrySelectedEvent event) {
        tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Country");
    }

    @Subscribe
    public void onGenderSelected(EditProfileActivity.GenderSelectedEvent event) {
        tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Gender");
    }

    @Subscribe
    public void onDateSelected(EditProfileActivity.DateSelectedEvent event) {
        tracker.trackActionEvent(getString(R.string.profile_complete_profile_action), "Date of Birth");
    }
}
