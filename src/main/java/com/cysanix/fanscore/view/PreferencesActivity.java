/*
 * Hosts a preference fragment and forwards changes from it. The listener is registered only
 * between onResume and onPause, so changes made while the screen is paused are not forwarded. A
 * changed email choice goes through updateEmailNotifications as a ProfileUpdate. The response
 * handler then posts a bus event, and the subscribers either save the update locally or show an
 * error dialog.
 */
package com.cysanix.fanscore.view;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.cysanix.fanscore.internal.AppPreferences_;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler;
import com.cysanix.fanscore.synergy.R;
import com.onesignal.OneSignal;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the app's preferences (R.xml.preferences). The checkboxes write the default shared
 * preferences that AppPreferences reads; a changed notifications choice goes to the push service,
 * a changed email-notifications choice to the server as a profile update.
 */
public class PreferencesActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    Toolbar toolbar;

    FanScoreService service;

    ProfileService profileService;

    UpdateProfileResponseHandler updateProfileResponseHandler;

    AppPreferences_ appPreferences;

    FanScoreTracker tracker;

    Injector injector;

    void onInjectDependencies() {
        // plus() opens a subcomponent of the application component; the injected fields stay null
        // until this runs.
        injector.getComponent().plus().inject(this);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Guarded because getSupportActionBar is declared nullable.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void trackScreen() {
        tracker.trackScreen(Screen.PREFERENCES);
    }

    /**
     * The fragment is added once; after a configuration change the fragment manager restores it.
     */
    void initialisePreferences() {
        // Uses the framework fragment manager, not the support one, because PreferenceFragment is
        // a framework fragment.
        if (getFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new PreferencesFragment())
                    .commit();
        }
    }

    void homeSelected() {
        // Up behaves exactly like Back and returns to whatever screen launched this one.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens on the SharedPreferences that appPreferences wraps; it must be the file the
        // fragment's checkboxes write, or no change arrives.
        appPreferences.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, pairing with the registration in onResume.
        appPreferences.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys are compared with string resources; changes to any other key are ignored.
        if (getString(R.string.notification_preference).equals(key)) {
            // The new value is read back through appPreferences, not from the passed
            // SharedPreferences.
            OneSignal.setSubscription(appPreferences.notifications().get());
        } else if (getString(R.string.email_notification_preference).equals(key)) {
            updateEmailNotifications(appPreferences.emailNotifications().get());
        }
    }

    /**
     * Sends only the email-notifications choice; the handler echoes the update back on success.
     */
    void updateEmailNotifications(boolean emailNotifications) {
        // Only emailNotifications is set on the builder; the other profile fields are left unset
        // in the request.
        ProfileUpdate profileUpdate = new ProfileUpdate.Builder()
                .emailNotifications(emailNotifications)
                .build();
        // The handler is given the update before the call is queued, so its success event can
        // carry the same object back.
        updateProfileResponseHandler.setProfileUpdate(profileUpdate);
        service.updateProfile(profileUpdate.toRequestBody())
                .enqueue(updateProfileResponseHandler);
    }

    @Subscribe
    public void onProfileUpdateSuccess(UpdateProfileResponseHandler.ProfileUpdateSuccessEvent event) {
        // Saving through ProfileService keeps the locally stored profile in line with what the
        // server accepted.
        profileService.saveProfileUpdate(event.getProfileUpdate());
    }

    @Subscribe
    public void onProfileUpdateFailure(UpdateProfileResponseHandler.ProfileUpdateFailureEvent event) {
        // The message and title are fixed English strings, not resources.
        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Unable to update your email preferences. Please try again later.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        // The OK button only dismisses the dialog.
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    public static class PreferencesFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflates the checkboxes, which store their values in the default shared preferences.
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
