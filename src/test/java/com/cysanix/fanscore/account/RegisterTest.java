/*
 * Registers through the register fragment reached from sign-in. The tests check the submit guard,
 * the account the server creates and the token left behind. They also check that an email already
 * in use is refused without touching the existing account.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.account.Screens.click;
import static com.cysanix.fanscore.account.Screens.enabled;
import static com.cysanix.fanscore.account.Screens.openFromSignIn;
import static com.cysanix.fanscore.account.Screens.profileFor;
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

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.account.RegisterFragment_;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.rey.material.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Registration from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Opens the sign-in screen, clicks register and returns once the register fragment has its
     * view.
     */
    private LoginActivity_ openRegister() {
        return openFromSignIn(R.id.register, RegisterFragment_.class);
    }

    @Test
    public void registeringCreatesTheAccountAndSignsIn() throws Exception {
        LoginActivity_ activity = openRegister();
        type(activity, R.id.emailField, "newfan@example.com");
        // short has five characters and keeps submit disabled; newfanpass enables it.
        type(activity, R.id.passwordField, "short");
        assertFalse(enabled(activity, R.id.submit));
        type(activity, R.id.passwordField, "newfanpass");
        assertTrue(enabled(activity, R.id.submit));
        click(activity, R.id.submit);

        await(activity::isFinishing);
        assertEquals(FixturesActivity_.class.getName(), startedClass(activity));
        // The server stored the new account's password exactly as typed.
        assertTrue(stand.server.passwordMatches("newfan@example.com", "newfanpass"));
        // Fetching the profile with the stored token shows the app is signed in as the new
        // account.
        assertEquals("newfan@example.com", profileFor(stand.server.baseUrl(), storedToken()).get("email").getAsString());
    }

    @Test
    public void duplicateEmailIsRefused() {
        LoginActivity_ activity = openRegister();
        type(activity, R.id.emailField, "alice@example.com");
        type(activity, R.id.passwordField, "another1");
        click(activity, R.id.submit);

        // A duplicate email gets the Sorry dialog; no token is stored, Alice's password is still
        // alicepass1, and the form stays for another try.
        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        assertFalse(activity.isFinishing());
        assertNull(storedToken());
        assertTrue(stand.server.passwordMatches("alice@example.com", "alicepass1"));
        assertTrue(activity.findViewById(R.id.submit).isShown());
    }
}
