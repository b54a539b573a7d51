/*
 * Email and password sign-in screen that can prefill from a stored credential and keeps that
 * credential in step with what is typed. loadCredentials asks the account service for a saved
 * credential, which arrives as a CredentialsRetrievedEvent and fills both fields. Editing either
 * field so that it no longer matches drops the held credential. On login success the token is
 * saved; if no stored credential was used, the typed pair is saved and navigation waits for
 * CredentialsSavedEvent. Rejections delete the held credential, and every failure path undoes the
 * button/progress morph before showing a dialog.
 */
package com.cysanix.fanscore.view.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.auth.api.credentials.Credential;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.AccountService;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.request.account.model.LoginRequestBody;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler.InvalidCredentialsEvent;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler.LoginFailureEvent;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler.LoginSuccessEvent;
import com.cysanix.fanscore.service.response.account.LoginResponseHandler.UserDoesNotExistEvent;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.LoginActivity.CredentialsRetrievedEvent;
import com.cysanix.fanscore.view.account.LoginActivity.CredentialsSavedEvent;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.Subscribe;

public class EmailLoginFragment extends BaseFragment {

    Injector injector;
    FanScoreService service;
    AccountService accountService;
    ProfileService profileService;
    LoginResponseHandler loginResponseHandler;
    AnimationManager animationManager;
    ProfilePreferences_ profilePreferences;
    FanScoreTracker tracker;
    String uuid;
    InputMethodManager inputMethodManager;
    Integer minPasswordLength;
    FragmentNavigator navigator;
    EditText emailField;
    EditText passwordField;
    Button submitButton;
    ProgressView progressView;

    /**
     * Credential currently shown in the fields, or null once the user has typed something
     * different or a login rejected it; it decides whether a successful login saves new
     * credentials.
     */
    private Credential credential;

    void onInjectDependencies() {
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void loadCredentials() {
        accountService.loadCredentials();
    }

    @Subscribe
    public void credentialsRetrieved(CredentialsRetrievedEvent event) {
        // The credential is stored before the fields are filled, so any change check that runs
        // while they are set compares against this credential.
        credential = event.getCredential();
        String email = credential.getId();
        // Credential.getPassword can be null for credentials without a password, which is why
        // onPasswordChanged tests it with TextUtils.isEmpty.
        String password = credential.getPassword();

        emailField.setText(email);
        passwordField.setText(password);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.EMAIL_LOGIN);
    }

    void onEmailChanged(CharSequence text) {
        updateSubmitButton();

        // Forget the loaded credential once the field no longer matches it
        if (credential != null) {
            // Exact, case-sensitive match on the id; for example, adding a trailing space to the
            // email drops the credential.
            credential = credential.getId().equals(text.toString()) ? credential : null;
        }
    }

    void onPasswordChanged(CharSequence text) {
        updateSubmitButton();

        if (credential != null) {
            // A credential with a null or empty password is dropped on any password edit;
            // otherwise it is kept only on an exact match. The ternary binds looser than &&, so
            // the whole condition chooses between the credential and null.
            credential = !TextUtils.isEmpty(credential.getPassword())
                    && credential.getPassword().equals(text.toString()) ? credential : null;
        }
    }

    private void updateSubmitButton() {
        // TextUtil.isValidEmail decides the email half; the password needs at least
        // minPasswordLength characters.
        submitButton.setEnabled(TextUtil.isValidEmail(emailField.getText())
                && passwordField.getText().length() >= minPasswordLength);
    }

    void submit() {
        hideKeyboard();

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // uuid is the value set by the members injector; the result arrives asynchronously through
        // the @Subscribe methods below.
        service.login(new LoginRequestBody(email, password, uuid)).enqueue(loginResponseHandler);

        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
    }

    void forgottenPassword() {
        navigator.showForgottenPasswordFragment();
    }

    @Subscribe
    public void onLoginSuccess(LoginSuccessEvent event) {
        // The token is saved before the branch; onSavedCredentials only navigates when
        // profilePreferences reports a stored token.
        profileService.saveToken(event.getToken());

        // New credentials are saved first; navigation continues in onSavedCredentials
        if (credential == null) {
            String email = emailField.getText().toString();
            String password = passwordField.getText().toString();

            // This local shadows the field, so the field stays null; a later CredentialsSavedEvent
            // is what moves the screen on.
            Credential credential = new Credential.Builder(email)
                    .setPassword(password)
                    .build();
            accountService.saveCredential(credential);
        } else {
            // A credential that survived the edit checks was used for this login, so it is already
            // stored and is not saved again.
            startFixturesActivity();
        }
    }

    @Subscribe
    public void onSavedCredentials(CredentialsSavedEvent event) {
        if (profilePreferences.token().exists()) {
            startFixturesActivity();
        }
    }

    private void startFixturesActivity() {
        // CLEAR_TASK together with NEW_TASK starts the fixtures screen as the root of a fresh
        // task, so back cannot return to login; finish then closes the host activity.
        FixturesActivity_.intent(getActivity())
                .flags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK
                )
                .start();

        getActivity().finish();
    }

    @Subscribe
    public void onInvalidCredentials(InvalidCredentialsEvent event) {
        // Removes the stored credential that failed; does nothing when the login used typed values
        // only.
        deleteCredential();

        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Check your email and password and try again.")
                .title("Invalid credentials")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onUserDoesNotExist(UserDoesNotExistEvent event) {
        // An unknown account also removes any stored credential for it.
        deleteCredential();

        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("No account exists for this email.")
                .title("Sorry")
                .negativeAction("Cancel")
                .positiveAction("Register")
                .build(getActivity());

        dialog
                .positiveActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Register dismisses the dialog and moves to registration, while Cancel
                        // only dismisses.
                        dialog.dismiss();
                        navigator.showRegisterFragment();
                    }
                })
                .negativeActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onLoginFailure(LoginFailureEvent event) {
        // Unlike the rejection paths, a generic failure keeps the held credential.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Login request failed.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    private void deleteCredential() {
        // credential is cleared after deletion, so a later success saves the typed values afresh.
        if (credential != null) {
            accountService.deleteCredential(credential);
            credential = null;
        }
    }

}
