/*
 * Runs the password reset form. Edits to the code and new password fields re-check whether submit
 * is allowed. submit sends the email, the code, uuid and the new password asynchronously and shows
 * the progress view in place of the button. The handler's outcome reaches one of four @Subscribe
 * methods. Success leads back to email sign-in, an invalid code or a failure lets the fan retry,
 * and an unknown account offers registration through navigator.
 */
package com.cysanix.fanscore.view.account;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.account.model.ResetPasswordRequestBody;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler.InvalidTokenEvent;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler.ResetPasswordFailureEvent;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler.ResetPasswordSuccessEvent;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler.UserDoesNotExistEvent;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Sets a new password with the code that the forgotten-password request sent to email.
 */
public class ResetPasswordFragment extends BaseFragment {

    Injector injector;
    FanScoreService service;
    ResetPasswordResponseHandler resetPasswordResponseHandler;
    AnimationManager animationManager;
    FanScoreTracker tracker;
    String uuid;
    InputMethodManager inputMethodManager;
    Integer minPasswordLength;
    /**
     * Switches screens from the dialogs: to email sign-in after a reset, or to registration when
     * no account exists.
     */
    FragmentNavigator navigator;
    /**
     * The account's email, passed on by the forgotten-password screen.
     */
    String email;
    EditText codeField;
    EditText newPasswordField;
    Button submitButton;
    ProgressView progressView;

    void onInjectDependencies() {
        // Reads injector, so it runs after ResetPasswordFragment_.init_ has assigned that field.
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.RESET_PASSWORD);
    }

    void onCodeChanged() {
        updateSubmitButton();
    }

    void onNewPasswordChanged() {
        updateSubmitButton();
    }

    /**
     * Needs a code and a new password of at least minPasswordLength characters.
     */
    private void updateSubmitButton() {
        // Any code of at least one character is accepted. If minPasswordLength were 8, a code of
        // "4" and an 8-character password enable the button, while an empty code keeps it disabled
        // at any password length.
        submitButton.setEnabled(codeField.getText().length() > 0
                && newPasswordField.getText().length() >= minPasswordLength);
    }

    void submit() {
        hideKeyboard();

        String code = codeField.getText().toString();
        String newPassword = newPasswordField.getText().toString();

        // email comes from the fragment argument read in ResetPasswordFragment_; without that
        // argument it is still null here.
        service.resetPassword(new ResetPasswordRequestBody(email, code, uuid, newPassword))
                .enqueue(resetPasswordResponseHandler);

        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private void hideKeyboard() {
        // Any view in this window gives the token the keyboard is hidden from; the code field is
        // used.
        inputMethodManager.hideSoftInputFromWindow(codeField.getWindowToken(), 0);
    }

    @Subscribe
    public void onSuccess(ResetPasswordSuccessEvent event) {
        // Turns the progress view back into the button before the dialog opens.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Your password has been reset. Log in with your new password.")
                .title("Success")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        // Back to the sign-in screen, then on to email sign-in with the new password
        dialog
                .positiveActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every
                        // back-stack entry before the email sign-in screen is requested.
                        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        navigator.showEmailLoginFragment();
                    }
                })
                .show();
    }

    @Subscribe
    public void onInvalidToken(InvalidTokenEvent event) {
        // The fields keep their text, so the code can be corrected and sent again.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Check the code in your email and try again.")
                .title("Invalid code")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onUserDoesNotExist(UserDoesNotExistEvent event) {
        // Offers two choices: Register moves on to the registration screen, and Cancel only closes
        // the dialog.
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
                        dialog.dismiss();
                        navigator.showRegisterFragment();
                    }
                })
                .negativeActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onFailure(ResetPasswordFailureEvent event) {
        // Restores the button so the request can be sent again with the same details.
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Password reset request failed.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog
                .positiveActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

}
