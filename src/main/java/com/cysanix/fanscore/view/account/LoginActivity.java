/*
 * Sign-in screen offering email, Facebook and Twitter sign-in. Facebook and Twitter callbacks send
 * the provider's token with uuid to FanScoreService and show a progress view; success events save
 * the returned token and replace the task with the fixtures screen, while failure events restore
 * the button and show a dialog. Email sign-in and registration are shown as fragments through
 * FragmentNavigator. The resolving flag and the credential result methods link the credential
 * flows to the email fragments through bus events. initialiseFacebookLogin must have run before
 * onActivityResult, which uses callbackManager.
 */
package com.cysanix.fanscore.view.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.credentials.Credential;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.internal.view.widget.FanScoreTwitterLoginButton;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.request.account.model.FacebookLoginRequestBody;
import com.cysanix.fanscore.service.request.account.model.TwitterLoginRequestBody;
import com.cysanix.fanscore.service.response.account.FacebookLoginResponseHandler;
import com.cysanix.fanscore.service.response.account.FacebookLoginResponseHandler.FacebookLoginFailureEvent;
import com.cysanix.fanscore.service.response.account.FacebookLoginResponseHandler.FacebookLoginSuccessEvent;
import com.cysanix.fanscore.service.response.account.TwitterLoginResponseHandler;
import com.cysanix.fanscore.service.response.account.TwitterLoginResponseHandler.TwitterLoginFailureEvent;
import com.cysanix.fanscore.service.response.account.TwitterLoginResponseHandler.TwitterLoginSuccessEvent;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import org.greenrobot.eventbus.Subscribe;

import java.util.Arrays;

/**
 * The sign-in screen: email, Facebook and Twitter sign-in and registration. The email screens are
 * fragments shown over it in R.id.fragmentContainer. It also receives the results of the
 * credential resolutions AccountService starts (request codes 1 hint, 2 save, 3 retrieve).
 */
public class LoginActivity extends BaseActivity {

    /**
     * These package-private fields are not set in this class; they must be filled before the
     * methods that use them run.
     */
    Injector injector;
    FanScoreService service;
    /**
     * Sent with each Facebook and Twitter sign-in request.
     */
    String uuid;
    FanScoreBus bus;
    ProfileService profileService;
    FanScoreTracker tracker;
    FacebookLoginResponseHandler facebookLoginResponseHandler;
    TwitterLoginResponseHandler twitterLoginResponseHandler;
    Button loginWithFacebookButton;
    ProgressView facebookProgressView;
    FanScoreTwitterLoginButton loginWithTwitterButton;
    ProgressView twitterProgressView;

    /**
     * Null until initialiseNavigator runs; loginWithEmail and register need it.
     */
    private FragmentNavigator navigator;

    /**
     * Null until initialiseFacebookLogin runs.
     */
    private CallbackManager callbackManager;

    /**
     * True while a credential resolution started by AccountService awaits its result, so that a
     * second one is not started.
     */
    private boolean resolving;

    void onInjectDependencies() {
        // Injects this activity through the subcomponent that plus() returns.
        injector.getComponent().plus().inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.LOGIN);
    }

    void initialiseNavigator() {
        navigator = new FragmentNavigator(getSupportFragmentManager());
    }

    void initialiseFacebookLogin() {
        // Created before the callback is registered, since the callback is tied to this manager.
        callbackManager = CallbackManager.Factory.create();

        // Registers with the shared LoginManager, so results reach this callback only via
        // callbackManager.onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String accessToken = loginResult.getAccessToken().getToken();

                // The Facebook access token and uuid go to the server; the handler reports the
                // outcome as a success or failure event on the bus.
                service.facebookLogin(new FacebookLoginRequestBody(accessToken, uuid))
                        .enqueue(facebookLoginResponseHandler);

                // Progress stays until a failure event hides it or success replaces the screen.
                showProgress(loginWithFacebookButton, facebookProgressView);
            }

            @Override
            public void onCancel() {
                // A cancel only restores the button; no dialog is shown.
                hideProgress(loginWithFacebookButton, facebookProgressView);
            }

            @Override
            public void onError(FacebookException error) {
                // A Facebook SDK error is shown through the same path as a failed server sign-in.
                onFacebookLoginFailure(new FacebookLoginFailureEvent());
            }
        });
    }

    void initialiseTwitterLogin() {
        loginWithTwitterButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterAuthToken authToken = result.data.getAuthToken();

                // Both the Twitter token and its secret are sent with uuid.
                service.twitterLogin(new TwitterLoginRequestBody(authToken.token, authToken.secret, uuid))
                        .enqueue(twitterLoginResponseHandler);

                showProgress(loginWithTwitterButton, twitterProgressView);
            }

            @Override
            public void failure(TwitterException exception) {
                // A Twitter SDK failure takes the same path as a failed server sign-in.
                onTwitterLoginFailure(new TwitterLoginFailureEvent());
            }
        });
    }

    void loginWithEmail() {
        navigator.showEmailLoginFragment();
    }

    void loginWithFacebook() {
        // Only the public_profile and email read permissions are requested; the result comes back
        // through onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    void register() {
        navigator.showRegisterFragment();
    }

    /**
     * Read by code outside this class to avoid starting a second resolution.
     */
    public boolean isResolving() {
        return resolving;
    }

    public void setResolving(boolean resolving) {
        this.resolving = resolving;
    }

    /**
     * Every result also goes to the Facebook callback manager and the Twitter button, which pick
     * out their own request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the superclass, each result goes on to the Facebook manager and the Twitter
        // button, which ignore request codes that are not theirs.
        super.onActivityResult(requestCode, resultCode, data);

        // callbackManager and loginWithTwitterButton must both be set, or this line or the next
        // throws.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        loginWithTwitterButton.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The hint picker's result (request code 1).
     */
    void onHintResult(int resultCode, Intent data) {
        // The result and its data are not read; only the flag is cleared.
        resolving = false;
    }

    /**
     * The result of a credential save that needed the user's confirmation (request code 2). The
     * sign-in carries on whether or not the credential was saved.
     */
    void onSaveCredentialResult(int resultCode, Intent data) {
        resolving = false;
        // Posted whatever resultCode is, so the waiting sign-in carries on after a decline too.
        bus.post(new CredentialsSavedEvent());
    }

    /**
     * The result of a credential request that needed the user to pick one (request code 3).
     */
    void onReadCredentialResult(int resultCode, Intent data) {
        resolving = false;

        // A cancelled or failed pick posts nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            if (credential != null) {
                bus.post(new CredentialsRetrievedEvent(credential));
            }
        }
    }

    @Subscribe
    public void onFacebookLoginSuccess(FacebookLoginSuccessEvent event) {
        // The token is saved before the fixtures screen starts.
        profileService.saveToken(event.getToken());
        startFixturesActivity();
    }

    @Subscribe
    public void onFacebookLoginFailure(FacebookLoginFailureEvent event) {
        hideProgress(loginWithFacebookButton, facebookProgressView);
        // The progress view is hidden first so the button is back when the dialog closes.
        showFailureDialog("Facebook login failed.");
    }

    @Subscribe
    public void onTwitterLoginSuccess(TwitterLoginSuccessEvent event) {
        profileService.saveToken(event.getToken());
        startFixturesActivity();
    }

    @Subscribe
    public void onTwitterLoginFailure(TwitterLoginFailureEvent event) {
        hideProgress(loginWithTwitterButton, twitterProgressView);
        showFailureDialog("Twitter login failed.");
    }

    private void startFixturesActivity() {
        // The new task replaces the sign-in screens, so Back from fixtures leaves the app.
        FixturesActivity_.intent(this)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();

        // Finishing also ends this activity directly.
        finish();
    }

    private void showFailureDialog(String message) {
        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message(message)
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);

        // The OK button's listener closes the dialog.
        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    private void showProgress(View button, ProgressView progressView) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        button.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    private void hideProgress(View button, ProgressView progressView) {
        progressView.setVisibility(View.INVISIBLE);
        // Progress is hidden before the button is shown again.
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Posted when a stored credential was picked; it fills the email sign-in fields.
     */
    public static class CredentialsRetrievedEvent extends Event {
        /**
         * The picked credential from the resolution result.
         */
        private Credential credential;

        public CredentialsRetrievedEvent(Credential credential) {
            this.credential = credential;
        }

        public Credential getCredential() {
            return credential;
        }
    }

    /**
     * Posted once saving a credential has ended, saved or not, so the sign-in can carry on.
     */
    public static class CredentialsSavedEvent extends Event {
    }
}
