/*
 * Walks the forgotten-password flow from the email form. requestCode submits an address on the
 * forgotten-password fragment, and openReset accepts the success dialog and waits for the reset
 * fragment. Tests then type the code the server recorded for that address and a new password. They
 * check the resulting dialog, the server's stored password, and which fragment is shown.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.account.Screens.click;
import static com.cysanix.fanscore.account.Screens.enabled;
import static com.cysanix.fanscore.account.Screens.openFromSignIn;
import static com.cysanix.fanscore.account.Screens.shown;
import static com.cysanix.fanscore.account.Screens.type;
import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.account.EmailLoginFragment_;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment_;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.account.RegisterFragment_;
import com.cysanix.fanscore.view.account.ResetPasswordFragment_;
import com.rey.material.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Forgotten password from email sign-in, then the reset screen with the emailed code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Leaves the request in flight; the caller awaits the dialog it expects, Success for a known
     * address or Sorry for an unknown one.
     */
    private LoginActivity_ requestCode(String email) {
        LoginActivity_ activity = openFromSignIn(R.id.loginWithEmail, EmailLoginFragment_.class);
        click(activity, R.id.forgottenPassword);
        await(() -> shown(activity) instanceof ForgottenPasswordFragment_);
        type(activity, R.id.emailField, email);
        click(activity, R.id.submit);
        return activity;
    }

    private LoginActivity_ openReset(String email) {
        LoginActivity_ activity = requestCode(email);
        press(awaitDialog("Success"), Dialog.ACTION_POSITIVE);
        await(() -> shown(activity) instanceof ResetPasswordFragment_);
        return activity;
    }

    @Test
    public void emailedCodeResetsThePassword() {
        LoginActivity_ activity = openReset("alice@example.com");
        type(activity, R.id.newPasswordField, "alicenew99");
        // A new password without a code keeps submit disabled.
        assertFalse(enabled(activity, R.id.submit));
        type(activity, R.id.codeField, stand.server.resetCodeFor("alice@example.com"));
        click(activity, R.id.submit);

        press(awaitDialog("Success"), Dialog.ACTION_POSITIVE);
        assertTrue(stand.server.passwordMatches("alice@example.com", "alicenew99"));
        // After the success dialog, the flow returns to the email form.
        await(() -> shown(activity) instanceof EmailLoginFragment_);
        // A used reset code no longer exists on the server.
        assertNull(stand.server.resetCodeFor("alice@example.com"));
    }

    @Test
    public void wrongCodeIsRefusedAndThePasswordStays() {
        LoginActivity_ activity = openReset("bob@example.com");
        String code = stand.server.resetCodeFor("bob@example.com");
        // Picks whichever of 000000 and 111111 differs from the real code, so the typed code is
        // always wrong.
        type(activity, R.id.codeField, code.equals("000000") ? "111111" : "000000");
        type(activity, R.id.newPasswordField, "bobnew999");
        click(activity, R.id.submit);

        press(awaitDialog("Invalid code"), Dialog.ACTION_POSITIVE);
        // bobpass12 is Bob's password before the reset, so a match here means nothing changed.
        assertTrue(stand.server.passwordMatches("bob@example.com", "bobpass12"));
        assertTrue(shown(activity) instanceof ResetPasswordFragment_);
    }

    @Test
    public void unknownUserIsOfferedRegistration() {
        LoginActivity_ activity = requestCode("nobody@example.com");

        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        await(() -> shown(activity) instanceof RegisterFragment_);
    }
}
