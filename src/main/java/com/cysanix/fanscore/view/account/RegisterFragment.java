/*
 * Runs the registration form. Its fields are filled by RegisterFragment_ and by
 * onInjectDependencies. Each edit of either field re-checks whether submit is allowed. submit
 * sends the request asynchronously, with registerResponseHandler as its callback, and turns the
 * button into a progress view. The outcome then reaches one of the three @Subscribe methods:
 * success stores the token and opens the fixtures screen, and a duplicate email or a failure
 * restores the button and explains it in a dialog.
 */
package com.cysanix.fanscore.view.account;

import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.ProfileService;
import com.cysanix.fanscore.service.TermsService;
import com.cysanix.fanscore.service.request.account.model.RegisterRequestBody;
import com.cysanix.fanscore.service.response.account.RegisterResponseHandler;
import com.cysanix.fanscore.service.response.account.RegisterResponseHandler.DuplicateEmailEvent;
import com.cysanix.fanscore.service.response.account.RegisterResponseHandler.RegisterFailureEvent;
import com.cysanix.fanscore.service.response.account.RegisterResponseHandler.RegisterSuccessEvent;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Creates an account from an email and a password. A successful registration signs the fan in:
 * the token is stored and the fixtures screen opens.
 */
public class RegisterFragment extends BaseFragment {

    /**
     * Package-private so RegisterFragment_ and the members injector can assign them; service and
     * uuid come from the injector, and the rest are set in RegisterFragment_.init_.
     */
    Injector injector;
    FanScoreService service;
    ProfileService profileService;
    RegisterResponseHandler registerResponseHandler;
    AnimationManager animationManager;
    TermsService termsService;
    FanScoreTracker tracker;
    String uuid;
    InputMethodManager inputMethodManager;
    /**
     * Read from a resource in RegisterFragment_.init_ and unboxed in updateSubmitButton, so it
     * must hold a value before the first text change.
     */
    Integer minPasswordLength;
    EditText emailField;
    EditText passwordField;
    Button submitButton;
    ProgressView progressView;

    void onInjectDependencies() {
        // Uses injector, so it works only after that field is set, as RegisterFragment_.init_ does
        // before calling it.
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.REGISTER);
    }

    void onEmailChanged() {
        updateSubmitButton();
    }

    void onPasswordChanged() {
        updateSubmitButton();
    }

    /**
     * Needs an email TextUtil accepts and a password of at least minPasswordLength characters.
     */
    private void updateSubmitButton() {
        // If minPasswordLength were 8, a valid email with a 7-character password leaves the button
        // disabled, and an eighth character enables it.
        submitButton.setEnabled(TextUtil.isValidEmail(emailField.getText())
                && passwordField.getText().length() >= minPasswordLength);
    }

    void viewTermsAndConditions() {
        termsService.view();
    }

    /**
     * enqueue returns at once, and the result arrives later as an event; meanwhile the button is
     * swapped for the progress view.
     */
    void submit() {
        hideKeyboard();

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        // The uuid field is sent together with the entered credentials.
        service.register(new RegisterRequestBody(email, password, uuid)).enqueue(registerResponseHandler);

        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
    }

    @Subscribe
    public void onRegisterSuccess(RegisterSuccessEvent event) {
        // The token is saved before the fixtures screen starts, so that screen can already read
        // it.
        profileService.saveToken(event.getToken());

        // As after sign-in, the new task leaves no account screen behind the fixtures screen.
        FixturesActivity_.intent(getActivity())
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                .start();

        // Finishes the hosting activity as well as starting the new task.
        getActivity().finish();
    }

    @Subscribe
    public void onDuplicateEmail(DuplicateEmailEvent event) {
        // The progress view goes back to the button and the fields keep their text, so the email
        // can be changed and sent again.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("An account already exists for this email.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onRegisterFailure(RegisterFailureEvent event) {
        // Restores the button so the same details can be submitted again after the dialog closes.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Registration request failed.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

}
