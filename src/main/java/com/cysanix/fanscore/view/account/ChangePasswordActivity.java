/*
 * Lets a signed-in user change their password: two text fields gate a submit button on a minimum
 * length, and submit sends the current and new passwords through the service with the response
 * handler as its callback. While the request is pending, the button is swapped for a progress
 * view. Results come back through the three EventBus @Subscribe methods. Each of them morphs the
 * progress view back into the button and shows a dialog, and only the success dialog also leaves
 * the screen.
 */
package com.cysanix.fanscore.view.account;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.account.model.ChangePasswordRequestBody;
import com.cysanix.fanscore.service.response.account.ChangePasswordResponseHandler;
import com.cysanix.fanscore.service.response.account.ChangePasswordResponseHandler.ChangePasswordFailureEvent;
import com.cysanix.fanscore.service.response.account.ChangePasswordResponseHandler.ChangePasswordSuccessEvent;
import com.cysanix.fanscore.service.response.account.ChangePasswordResponseHandler.PasswordIncorrectEvent;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.Subscribe;

public class ChangePasswordActivity extends BaseActivity {

    Injector injector;
    FanScoreService service;
    ChangePasswordResponseHandler changePasswordResponseHandler;
    AnimationManager animationManager;
    InputMethodManager inputMethodManager;
    /**
     * Boxed value that updateSubmitButton unboxes on every comparison, so it must be set before
     * any text change reaches that method.
     */
    Integer minPasswordLength;
    Toolbar toolbar;
    EditText passwordField;
    EditText newPasswordField;
    Button submitButton;
    ProgressView progressView;

    void onInjectDependencies() {
        // Asks a subcomponent of the injector's component to inject into this activity; fields
        // such as service stay null until this call has run.
        injector.getComponent().plus().inject(this);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is only enabled when a bar actually
        // exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void onPasswordChanged() {
        // Re-checks the button state on every edit of either field.
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Both fields must reach the minimum; for example, with a minimum of 6, lengths 6 and 5
        // leave the button disabled.
        submitButton.setEnabled(
                passwordField.getText().length() >= minPasswordLength
                        && newPasswordField.getText().length() >= minPasswordLength
        );
    }

    void submit() {
        hideKeyboard();

        String originalPassword = passwordField.getText().toString();
        String newPassword = newPasswordField.getText().toString();

        // The call is queued with the shared handler as its callback, so submit returns before any
        // result; the outcome is handled in the @Subscribe methods below.
        service.changePassword(new ChangePasswordRequestBody(originalPassword, newPassword))
                .enqueue(changePasswordResponseHandler);

        // Hides the button while the request is pending; every result handler morphs back, so the
        // button is usable again after any outcome.
        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private void hideKeyboard() {
        // The window token of any view in this window identifies it; flag 0 asks for no extra hide
        // options.
        inputMethodManager.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
    }

    @Subscribe
    public void onSuccess(ChangePasswordSuccessEvent event) {
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Your password has been changed.")
                .title("Success")
                .positiveAction(getString(android.R.string.ok))
                .build(this);

        // Leave the screen once the user confirms the dialog
        dialog
                .positiveActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before leaving, so it is not left attached to a
                        // finishing activity.
                        dialog.dismiss();
                        onBackPressed();
                    }
                })
                .show();
    }

    @Subscribe
    public void onPasswordIncorrect(PasswordIncorrectEvent event) {
        // Unlike success, the screen stays open and both fields keep their text for another
        // attempt.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Please re-enter your password and try again.")
                .title("Incorrect password")
                .positiveAction(getString(android.R.string.ok))
                .build(this);

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onFailure(ChangePasswordFailureEvent event) {
        // Same recovery as the incorrect-password path, with a generic message.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Change password request failed.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    void homeSelected() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
    }

}
