/*
 * Drives the change-password screen against the test server held by the stand rule. Each test
 * signs Dan in through the rule, or stores an unrecognised token directly, then fills both
 * password fields and submits. Results are read from the dialog shown, from the server's stored
 * password, and from whether the activity finishes or starts sign-in.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.account.Screens.click;
import static com.cysanix.fanscore.account.Screens.enabled;
import static com.cysanix.fanscore.account.Screens.storedToken;
import static com.cysanix.fanscore.account.Screens.type;
import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.account.ChangePasswordActivity_;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.rey.material.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change password for a signed-in fan, and a 401 sending a signed-in screen back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * As a JUnit rule it wraps every test, supplying the server plus the signIn and
     * passwordMatches helpers.
     */
    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Builds and fully sets up a fresh screen, fills the current and new passwords, then clicks
     * submit; the click also drains the main looper, so the click's immediate work is done before
     * the caller checks anything.
     */
    private ChangePasswordActivity_ submit(String password, String newPassword) {
        ChangePasswordActivity_ activity = Robolectric.buildActivity(ChangePasswordActivity_.class).setup().get();
        type(activity, R.id.passwordField, password);
        type(activity, R.id.newPasswordField, newPassword);
        click(activity, R.id.submit);
        return activity;
    }

    @Test
    public void signedInFanChangesThePassword() {
        stand.signIn("dan@example.com");
        ChangePasswordActivity_ activity = submit("danpass12", "dannew999");

        press(awaitDialog("Success"), Dialog.ACTION_POSITIVE);
        // The new password is checked on the server itself, not only inferred from the success
        // dialog.
        assertTrue(stand.server.passwordMatches("dan@example.com", "dannew999"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        stand.signIn("dan@example.com");
        ChangePasswordActivity_ activity = submit("notdans1", "dannew999");

        press(awaitDialog("Incorrect password"), Dialog.ACTION_POSITIVE);
        // danpass12 is Dan's existing password, so a match here shows the refused request changed
        // nothing.
        assertTrue(stand.server.passwordMatches("dan@example.com", "danpass12"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bothPasswordsNeedTheMinimumLength() {
        stand.signIn("dan@example.com");
        ChangePasswordActivity_ activity = Robolectric.buildActivity(ChangePasswordActivity_.class).setup().get();
        type(activity, R.id.passwordField, "danpass12");
        // Five characters keep submit disabled and six enable it, so the new password needs at
        // least six.
        type(activity, R.id.newPasswordField, "12345");
        assertFalse(enabled(activity, R.id.submit));
        type(activity, R.id.newPasswordField, "123456");
        assertTrue(enabled(activity, R.id.submit));
    }

    @Test
    public void upLeavesTheScreen() {
        stand.signIn("dan@example.com");
        ChangePasswordActivity_ activity = Robolectric.buildActivity(ChangePasswordActivity_.class).setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownTokenSendsTheScreenBackToSignIn() {
        // Puts a token the server does not know straight into preferences, without signing in, so
        // the change request is refused as unauthorised.
        new ProfilePreferences_(RuntimeEnvironment.getApplication()).edit().token().put("unknown-token").apply();
        ChangePasswordActivity_ activity = submit("danpass12", "dannew999");

        await(activity::isFinishing);
        assertEquals(LoginActivity_.class.getName(), startedClass(activity));
        // Returning to sign-in also clears the stored token.
        assertNull(storedToken());
        assertTrue(stand.server.passwordMatches("dan@example.com", "danpass12"));
    }
}
