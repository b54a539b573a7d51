package com.cysanix.fanscore.profile;

import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.dialog;
import static com.cysanix.fanscore.testing.Ui.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.cysanix.fanscore.view.profile.UpdateProfileActivity_;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Edit profile as alice meets it: the form loads her profile, saves what she changes, and refuses
 * what the app or the server does not take.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Rule
    public StandInServer stand = new StandInServer();

    private UpdateProfileActivity_ activity;

    @Before
    public void setUp() {
        stand.signIn("alice@example.com");
        activity = Robolectric.buildActivity(UpdateProfileActivity_.class).setup().get();
        // Waits until the email field has text, which shows the server profile has been loaded
        // into the form.
        await(() -> field(R.id.emailField).length() > 0);
    }

    private EditText field(int id) {
        return (EditText) activity.findViewById(id);
    }

    private void submit() {
        // Waits for the submit button to be enabled before clicking, since a click on a disabled
        // button would do nothing.
        await(() -> activity.findViewById(R.id.submit).isEnabled());
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void loadsTheProfileAndSavesTheChangedFields() {
        assertEquals("alice@example.com", field(R.id.emailField).getText().toString());
        assertEquals("alices", field(R.id.usernameField).getText().toString());
        assertEquals("Stone", field(R.id.lastNameField).getText().toString());
        assertEquals("Female", field(R.id.genderField).getText().toString());
        assertEquals("United Kingdom", field(R.id.countryField).getText().toString());
        assertEquals("London", field(R.id.cityField).getText().toString());
        assertTrue(field(R.id.dobField).getText().length() > 0);

        field(R.id.usernameField).setText("alice1");
        field(R.id.cityField).setText("York");
        // Shuffling the avatar gives the saved profile the non-empty picture checked at 648.
        activity.findViewById(R.id.shuffleAvatar).performClick();
        field(R.id.genderField).performClick();
        Dialog gender = dialog();
        pick(gender, "Male");
        press(gender, Dialog.ACTION_POSITIVE);
        field(R.id.dobField).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog();
        // Month index 6 is July, so the value saved is 1992-07-14T00:00:00.
        date.date(14, 6, 1992);
        press(date, Dialog.ACTION_POSITIVE);
        submit();

        await(() -> activity.isFinishing());
        Map<String, String> saved = stand.server.profileOf("alice@example.com");
        assertEquals("alice1", saved.get("username"));
        assertEquals("York", saved.get("city"));
        // The gender picked as "Male" is stored in lower case.
        assertEquals("male", saved.get("gender"));
        assertEquals("1992-07-14T00:00:00", saved.get("birthday"));
        assertEquals("Stone", saved.get("lastName"));
        // The country left unchanged as United Kingdom is stored as GB.
        assertEquals("GB", saved.get("country"));
        assertTrue(saved.get("profilePicture").length() > 0);
        // The saved username and the avatar index are also written to the app's preferences.
        ProfilePreferences_ prefs = new ProfilePreferences_(activity);
        assertEquals("alice1", prefs.username().get());
        assertTrue(prefs.avatarIndex().exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FixturesActivity_.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aUsernameWithOtherCharactersThanLettersAndDigitsIsRefused() {
        field(R.id.usernameField).setText("alice_s");
        field(R.id.cityField).setText("York");
        submit();

        awaitDialog(activity.getString(R.string.profile_invalid_username_title));
        assertEquals("London", stand.server.profileOf("alice@example.com").get("city"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aTakenUsernameOrEmailShowsItsDialogAndTheFormStaysOpen() {
        field(R.id.usernameField).setText("fan06");
        submit();
        // Submit is enabled again once the request has come back. The dialog is dismissed before
        // the second attempt.
        await(() -> activity.findViewById(R.id.submit).isEnabled());
        press(awaitDialog(activity.getString(R.string.profile_duplicate_username_title)), Dialog.ACTION_POSITIVE);

        field(R.id.usernameField).setText("alice2");
        // bob's email is already in use, so this attempt is refused as a duplicate email.
        field(R.id.emailField).setText("bob@example.com");
        submit();
        await(() -> activity.findViewById(R.id.submit).isEnabled());
        awaitDialog("Duplicate email");
        // Neither attempt changed the stored username, and no next screen was started.
        assertEquals("alices", stand.server.profileOf("alice@example.com").get("username"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
