/*
 * Exercises email sign-in on the sign-in screen and the saved credentials it reads and writes
 * through the Google credentials API. Most tests open the email form, type an address and
 * password, and submit. They then check the dialog, which fragment is shown, whether the activity
 * finished into fixtures, and what token preferences hold. The credential tests either let one
 * sign-in save the credential or save credentials up front with saved, then check how a later
 * screen fills the form.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.account.Screens.click;
import static com.cysanix.fanscore.account.Screens.enabled;
import static com.cysanix.fanscore.account.Screens.openFromSignIn;
import static com.cysanix.fanscore.account.Screens.profileFor;
import static com.cysanix.fanscore.account.Screens.shown;
import static com.cysanix.fanscore.account.Screens.storedToken;
import static com.cysanix.fanscore.account.Screens.type;
import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.startedClass;
import static com.cysanix.fanscore.testing.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.account.EmailLoginFragment_;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.account.RegisterFragment_;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.rey.material.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Email sign-in from the sign-in screen, and the saved credential it keeps. */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    @Rule
    public StandInServer stand = new StandInServer();

    /**
     * Returns only once the email form fragment has its view, so fields can be typed into straight
     * away.
     */
    private LoginActivity_ openEmailLogin() {
        return openFromSignIn(R.id.loginWithEmail, EmailLoginFragment_.class);
    }

    @Test
    public void registeredFanSignsInAndReachesFixtures() throws Exception {
        LoginActivity_ activity = openEmailLogin();
        type(activity, R.id.emailField, "alice@example.com");
        type(activity, R.id.passwordField, "alicepass1");
        click(activity, R.id.submit);

        await(activity::isFinishing);
        assertEquals(FixturesActivity_.class.getName(), startedClass(activity));
        // Asks the server for the profile behind the stored token, proving the token belongs to
        // Alice rather than only that a token was stored.
        assertEquals("alice@example.com", profileFor(stand.server.baseUrl(), storedToken()).get("email").getAsString());
    }

    @Test
    public void submitNeedsAValidEmailAndTheMinimumPasswordLength() {
        LoginActivity_ activity = openEmailLogin();
        type(activity, R.id.emailField, "alice@example.com");
        type(activity, R.id.passwordField, "12345");
        // With a valid address, five password characters keep submit disabled and six enable it;
        // an incomplete address such as alice@ then disables it again.
        assertFalse(enabled(activity, R.id.submit));
        type(activity, R.id.passwordField, "123456");
        assertTrue(enabled(activity, R.id.submit));
        type(activity, R.id.emailField, "alice@");
        assertFalse(enabled(activity, R.id.submit));
    }

    @Test
    public void wrongPasswordShowsInvalidCredentials() {
        LoginActivity_ activity = openEmailLogin();
        type(activity, R.id.emailField, "alice@example.com");
        type(activity, R.id.passwordField, "wrongpass");
        click(activity, R.id.submit);

        press(awaitDialog("Invalid credentials"), Dialog.ACTION_POSITIVE);
        assertFalse(activity.isFinishing());
        // A refused sign-in leaves no token, and the form stays on screen for another try.
        assertNull(storedToken());
        assertTrue(activity.findViewById(R.id.submit).isShown());
    }

    @Test
    public void unknownUserIsOfferedRegistration() {
        LoginActivity_ activity = openEmailLogin();
        type(activity, R.id.emailField, "nobody@example.com");
        type(activity, R.id.passwordField, "whatever1");
        click(activity, R.id.submit);

        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        // After the dialog is dismissed the screen moves on to registration; await polls until the
        // register fragment has its view.
        await(() -> shown(activity) instanceof RegisterFragment_);
    }

    @Test
    public void noReplyShowsTheRequestFailedAndTheFormAgain() {
        LoginActivity_ activity = openEmailLogin();
        type(activity, R.id.emailField, "alice@example.com");
        type(activity, R.id.passwordField, "alicepass1");
        // Shutting the server down before the click means the request gets no reply, so the
        // failure path runs instead of a refusal.
        stand.server.shutdown();
        click(activity, R.id.submit);

        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        assertTrue(shown(activity) instanceof EmailLoginFragment_);
        assertNull(storedToken());
        assertTrue(activity.findViewById(R.id.submit).isShown());
    }

    @Test
    public void savedCredentialFillsTheFormAndSignsInAgain() {
        LoginActivity_ first = openEmailLogin();
        type(first, R.id.emailField, "bob@example.com");
        type(first, R.id.passwordField, "bobpass12");
        click(first, R.id.submit);
        // The first sign-in saves Bob's credential, which the second screen then reads back.
        await(first::isFinishing);

        LoginActivity_ second = openEmailLogin();
        // The form fills after the screen opens, not during setup, so the test polls on the
        // password field before reading the email field.
        await(() -> text(second, R.id.passwordField).equals("bobpass12"));
        assertEquals("bob@example.com", text(second, R.id.emailField));
        click(second, R.id.submit);
        await(second::isFinishing);
        assertEquals(FixturesActivity_.class.getName(), startedClass(second));
    }

    /**
     * Saves a credential through a freshly built and connected client, as an earlier sign-in would
     * have; the returned credential is what a picker hands back.
     */
    private static Credential saved(String email, String password) {
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        client.connect();
        Credential credential = new Credential.Builder(email).setPassword(password).build();
        Auth.CredentialsApi.save(client, credential);
        return credential;
    }

    @Test
    public void credentialPickedFromSeveralFillsTheForm() {
        saved("alice@example.com", "alicepass1");
        Credential bob = saved("bob@example.com", "bobpass12");

        LoginActivity_ activity = openEmailLogin();
        // With two credentials saved, opening the form starts a picker for a result with request
        // code 3 and leaves the screen resolving.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3, picker.requestCode);
        assertTrue(activity.isResolving());
        // Hands back RESULT_OK with Bob's credential, then idles the main looper so the result is
        // processed before the fields are read.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(Credential.EXTRA_KEY, bob));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isResolving());
        assertEquals("bob@example.com", text(activity, R.id.emailField));
        assertEquals("bobpass12", text(activity, R.id.passwordField));
    }

    @Test
    public void rejectedSavedCredentialIsForgotten() {
        // The server refuses Carol's saved password, so submitting it brings the
        // invalid-credentials dialog.
        saved("carol@example.com", "stalepass");

        LoginActivity_ activity = openEmailLogin();
        await(() -> text(activity, R.id.passwordField).equals("stalepass"));
        click(activity, R.id.submit);
        press(awaitDialog("Invalid credentials"), Dialog.ACTION_POSITIVE);

        LoginActivity_ again = openEmailLogin();
        // The reopened form stays empty, showing the refused credential is no longer offered.
        assertEquals("", text(again, R.id.emailField));
    }
}
