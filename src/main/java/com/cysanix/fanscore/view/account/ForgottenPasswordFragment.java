/*
 * Screen for requesting a password-reset email. The submit button follows the validity of the
 * email field, and submit sends the email and uuid through the service with the response handler
 * as its callback, showing the progress view. Results arrive as three EventBus events: success
 * offers to continue to the reset-password screen with the email, an unknown account offers
 * registration, and other failures only show a dialog. Each handler first morphs the progress view
 * back into the button.
 */
package com.cysanix.fanscore.view.account;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.FragmentNavigator;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.account.model.ForgottenPasswordRequestBody;
import com.cysanix.fanscore.service.response.account.ForgottenPasswordResponseHandler;
import com.cysanix.fanscore.service.response.account.ForgottenPasswordResponseHandler.ForgottenPasswordFailureEvent;
import com.cysanix.fanscore.service.response.account.ForgottenPasswordResponseHandler.ForgottenPasswordSuccessEvent;
import com.cysanix.fanscore.service.response.account.ForgottenPasswordResponseHandler.UserDoesNotExistEvent;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.Subscribe;

public class ForgottenPasswordFragment extends BaseFragment {

    Injector injector;
    FanScoreService service;
    ForgottenPasswordResponseHandler forgottenPasswordResponseHandler;
    AnimationManager animationManager;
    FanScoreTracker tracker;
    String uuid;
    InputMethodManager inputMethodManager;
    FragmentNavigator navigator;
    EditText emailField;
    Button submitButton;
    ProgressView progressView;

    void onInjectDependencies() {
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.FORGOTTEN_PASSWORD);
    }

    void onEmailChanged(CharSequence text) {
        // Checks the text handed to the callback rather than reading the field; for example, an
        // empty string disables the button.
        submitButton.setEnabled(TextUtil.isValidEmail(text));
    }

    void submit() {
        hideKeyboard();

        String email = emailField.getText().toString();
        // The call is queued with the handler as its callback, so this returns before any result
        // arrives.
        service.forgottenPassword(new ForgottenPasswordRequestBody(email, uuid))
                .enqueue(forgottenPasswordResponseHandler);

        // Every @Subscribe handler below reverses this morph before showing its dialog.
        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private void hideKeyboard() {
        inputMethodManager.hideSoftInputFromWindow(emailField.getWindowToken(), 0);
    }

    @Subscribe
    public void onSuccess(ForgottenPasswordSuccessEvent event) {
        animationManager.morphFromProgressViewToButton(progressView, submitButton);

        Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("An email has been sent to your inbox with instructions to reset your password.")
                .title("Success")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        // Continue to the reset screen with the entered email
        dialog
                .positiveActionClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // The field is read again when the button is tapped, so the reset screen
                        // gets its content at that moment.
                        navigator.showResetPasswordFragment(emailField.getText().toString());
                    }
                })
                .show();
    }

    @Subscribe
    public void onUserDoesNotExist(UserDoesNotExistEvent event) {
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
                        // Register moves to registration; Cancel only closes the dialog and leaves
                        // the field for another try.
                        navigator.showRegisterFragment();
                    }
                })
                .negativeActionClickListener(new DismissDialogClickListener(dialog))
                .show();
    }

    @Subscribe
    public void onFailure(ForgottenPasswordFailureEvent event) {
        // A generic failure keeps the entered email so the request can be sent again.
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
