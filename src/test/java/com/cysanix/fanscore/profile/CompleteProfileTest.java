package com.cysanix.fanscore.profile;

import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.synergy.R;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Complete profile, as erin (whose profile is incomplete) reaches it from the fixtures screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /** Labels of the "Complete Profile" action events, as the tracker logs them. */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Timber.uprootAll();
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                String prefix = "Tracking action event with name: 'Complete Profile' and label '";
                if (message.startsWith(prefix)) {
                    reported.add(message.substring(prefix.length(), message.length() - 1));
                }
            }
        });
        stand.signIn("erin@example.com");
    }

    @Test
    public void anIncompleteProfileLeadsHereAndEachFilledFieldIsReported() {
        FixturesActivity_ fixtures = Robolectric.buildActivity(FixturesActivity_.class).setup().get();
        await(() -> Ui.dialog() != null && "Welcome!".equals(Ui.title(Ui.dialog())));
        Ui.positive(Ui.dialog());
        Intent intent = shadowOf(fixtures).getNextStartedActivity();
        assertEquals(CompleteProfileActivity_.class.getName(), intent.getComponent().getClassName());

        CompleteProfileActivity_ activity = Robolectric.buildActivity(CompleteProfileActivity_.class, intent).setup().get();
        EditText firstName = (EditText) activity.findViewById(R.id.firstNameField);
        await(() -> firstName.getText().toString().equals("Erin"));
        EditText username = (EditText) activity.findViewById(R.id.usernameField);
        EditText lastName = (EditText) activity.findViewById(R.id.lastNameField);
        EditText city = (EditText) activity.findViewById(R.id.cityField);

        username.requestFocus();
        username.setText("erinm");
        lastName.requestFocus();
        lastName.setText("Moss");
        city.requestFocus();
        city.setText("Cork");
        activity.findViewById(R.id.genderField).performClick();
        Dialog gender = Ui.dialog();
        Ui.pick(gender, "Female");
        Ui.positive(gender);
        activity.findViewById(R.id.countryField).performClick();
        Dialog country = Ui.dialog();
        Ui.pick(country, "United States");
        Ui.positive(country);
        activity.findViewById(R.id.dobField).performClick();
        DatePickerDialog date = (DatePickerDialog) Ui.dialog();
        date.date(2, 1, 1988);
        Ui.positive(date);
        await(() -> activity.findViewById(R.id.submit).isEnabled());
        activity.findViewById(R.id.submit).performClick();

        await(activity::isFinishing);
        assertEquals(Arrays.asList("Username", "Last Name", "City", "Gender", "Country", "Date of Birth", "null"),
                reported);
        assertEquals("FULL", stand.server.profileOf("erin@example.com").get("status"));
        assertEquals("US", stand.server.profileOf("erin@example.com").get("country"));
    }
}
