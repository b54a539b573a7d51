/*
 * Checks the string map ProfileUpdate builds as the update request body: null and empty fields are
 * left out and the rest are put in the server's form.
 */
package com.cysanix.fanscore.profile;

import static org.junit.Assert.assertEquals;

import com.cysanix.fanscore.service.request.profile.model.ProfileUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The body of the profile update request: what the server is sent, and in which form.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileUpdateTest {

    @Test
    public void bodyHoldsOnlySetNonEmptyFieldsInTheServersForm() {
        Map<String, String> body = new ProfileUpdate.Builder()
                .username("")
                .email(null)
                .firstName("Ann")
                .gender("Female")
                .country("Ireland")
                .birthday(new GregorianCalendar(1990, 2, 5).getTime())
                .emailNotifications(false)
                .avatarIndex(3)
                .build()
                .toRequestBody();

        // Server forms: gender lower-cased, country as IE, booleans and numbers as text, and the
        // birthday as a local date-time; GregorianCalendar months count from zero, so month 2 is
        // March, giving 1990-03-05T00:00:00.
        Map<String, String> expected = new HashMap<>();
        expected.put("firstName", "Ann");
        expected.put("gender", "female");
        expected.put("country", "IE");
        expected.put("birthday", "1990-03-05T00:00:00");
        expected.put("emailNotifications", "false");
        expected.put("avatarIndex", "3");
        assertEquals(expected, body);
        // A builder whose only field is an empty city yields an empty map.
        assertEquals(0, new ProfileUpdate.Builder().city("").build().toRequestBody().size());
    }
}
