package com.cysanix.fanscore.profile;

import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.dialog;
import static com.cysanix.fanscore.testing.Ui.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.testing.Ui;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.cysanix.fanscore.view.profile.CompleteProfileActivity_;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Complete profile, as erin (whose profile is incomplete) reaches it from the fixtures screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @Rule
    public StandInServer stand = new StandInServer();

    @Rule
    public Ui.TrackedActions tracked = new Ui.TrackedActions();

    @Before
    public void setUp() {
        // Signs in before each test, so the activities built later load erin's data.
        stand.signIn("erin@example.com");
    }

    @Test
    public void anIncompleteProfileLeadsHereAndEachFilledFieldIsReported() {
        FixturesActivity_ fixtures = Robolectric.buildActivity(FixturesActivity_.class).setup().get();
        press(awaitDialog("Welcome!"), Dialog.ACTION_POSITIVE);
        // Robolectric records the started intent without launching it. It is taken here and used
        // to build the next activity by hand.
        Intent intent = shadowOf(fixtures).getNextStartedActivity();
        assertEquals(CompleteProfileActivity_.class.getName(), intent.getComponent().getClassName());
        assertTrue(fixtures.isFinishing());

        CompleteProfileActivity_ activity = Robolectric.buildActivity(CompleteProfileActivity_.class, intent).setup().get();
        EditText firstName = (EditText) activity.findViewById(R.id.firstNameField);
        // Waits until the form shows the profile from the server. Erin's first name is already
        // filled.
        await(() -> firstName.getText().toString().equals("Erin"));
        EditText username = (EditText) activity.findViewById(R.id.usernameField);
        EditText lastName = (EditText) activity.findViewById(R.id.lastNameField);
        EditText city = (EditText) activity.findViewById(R.id.cityField);

        // Each field is focused before it is typed into. The expected actions checked at 548
        // follow this same order of fields.
        username.requestFocus();
        username.setText("erinm");
        lastName.requestFocus();
        lastName.setText("Moss");
        city.requestFocus();
        city.setText("Cork");
        activity.findViewById(R.id.genderField).performClick();
        Dialog gender = dialog();
        pick(gender, "Female");
        press(gender, Dialog.ACTION_POSITIVE);
        activity.findViewById(R.id.countryField).performClick();
        Dialog country = dialog();
        pick(country, "United States");
        press(country, Dialog.ACTION_POSITIVE);
        activity.findViewById(R.id.dobField).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog();
        // The arguments are day, month index, year, with months counted from 0, so this is 2
        // February 1988. EditProfileTest shows the same mapping.
        date.date(2, 1, 1988);
        press(date, Dialog.ACTION_POSITIVE);
        await(() -> activity.findViewById(R.id.submit).isEnabled());
        activity.findViewById(R.id.submit).performClick();

        await(activity::isFinishing);
        // The last action, ending in "null", is recorded by the submit.
        assertEquals(Arrays.asList("Complete Profile/Username", "Complete Profile/Last Name", "Complete Profile/City",
                "Complete Profile/Gender", "Complete Profile/Country", "Complete Profile/Date of Birth",
                "Complete Profile/null"), tracked.actions);
        assertEquals("FULL", stand.server.profileOf("erin@example.com").get("status"));
        // The country chosen by name is stored as the code US.
        assertEquals("US", stand.server.profileOf("erin@example.com").get("country"));
    }
}
