/*
 * Signs in with Facebook and Twitter from the sign-in screen. Each test queues the token the next
 * sign-in returns and clicks the matching button. It then checks either that the screen finished
 * into fixtures with a token the server accepts or, for an empty Facebook token, that the failure
 * dialog shows and nothing was stored.
 */
package com.cysanix.fanscore.account;

import static com.cysanix.fanscore.account.Screens.click;
import static com.cysanix.fanscore.account.Screens.profileFor;
import static com.cysanix.fanscore.account.Screens.storedToken;
import static com.cysanix.fanscore.testing.Dialogs.awaitDialog;
import static com.cysanix.fanscore.testing.Dialogs.press;
import static com.cysanix.fanscore.testing.StandInServer.await;
import static com.cysanix.fanscore.testing.Ui.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.testing.StandInServer;
import com.cysanix.fanscore.view.account.LoginActivity_;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.facebook.login.LoginManager;
import com.rey.material.app.Dialog;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Facebook and Twitter sign-in from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Rule
    public StandInServer stand = new StandInServer();

    private LoginActivity_ activity;

    @Before
    public void setUp() {
        // Clears any queued Facebook sign-in before the screen is built, so each test starts with
        // none pending.
        LoginManager.getInstance().setNextSignIn(null);
        activity = Robolectric.buildActivity(LoginActivity_.class).setup().get();
    }

    @After
    public void signOutOfFacebook() {
        // The current access token is static: other screens' tests must not see this sign-in.
        LoginManager.getInstance().logOut();
    }

    private void assertSignedIn() throws Exception {
        await(activity::isFinishing);
        assertEquals(FixturesActivity_.class.getName(), startedClass(activity));
        // A non-null profile means the server accepts the token the app stored.
        assertNotNull(profileFor(stand.server.baseUrl(), storedToken()));
    }

    @Test
    public void facebookSignInReachesFixtures() throws Exception {
        LoginManager.getInstance().setNextSignIn("facebook-token-1");
        click(activity, R.id.loginWithFacebook);
        assertSignedIn();
    }

    @Test
    public void twitterSignInReachesFixtures() throws Exception {
        // Twitter takes both a token and a secret for the next sign-in.
        TwitterLoginButton.setNextSignIn("twitter-token-1", "twitter-secret-1");
        click(activity, R.id.loginWithTwitter);
        assertSignedIn();
    }

    @Test
    public void refusedFacebookSignInShowsFailureAndTheButtonAgain() {
        // An empty token makes the Facebook sign-in fail.
        LoginManager.getInstance().setNextSignIn("");
        click(activity, R.id.loginWithFacebook);

        press(awaitDialog("Sorry"), Dialog.ACTION_POSITIVE);
        assertFalse(activity.isFinishing());
        assertNull(storedToken());
        // The Facebook button is visible again, so the fan can retry.
        assertTrue(activity.findViewById(R.id.loginWithFacebook).isShown());
    }
}
