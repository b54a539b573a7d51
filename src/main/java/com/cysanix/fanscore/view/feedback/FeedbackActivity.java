/*
 * Runs the feedback screen, where the user types a message and sends it to FanScoreService
 * together with BuildConfig.CLUB_ID. A Saripaar validator checks the @NotEmpty message field and
 * enables the send button only when the check passes. Sending shows a blocking progress dialog and
 * enqueues the request with feedbackResponseHandler. The outcome comes back through EventBus
 * subscriber methods, which close the progress dialog and show a success or failure dialog.
 * initialiseValidator must run before onMessageChanged, and service and tracker must be set before
 * sendFeedback and trackScreen use them.
 */
package com.cysanix.fanscore.view.feedback;

import android.app.ProgressDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.feedback.model.FeedbackRequestBody;
import com.cysanix.fanscore.service.response.feedback.FeedbackResponseHandler;
import com.cysanix.fanscore.synergy.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog.Builder;
import com.rey.material.widget.Button;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FeedbackActivity extends BaseActivity implements Validator.ValidationListener {

    Toolbar toolbar;

    TextView subHeader;

    /**
     * The validator checks this rule, so a message with no text fails validation and keeps the
     * send button disabled.
     */
    @NotEmpty
    EditText message;

    Button sendFeedback;

    FanScoreService service;

    FeedbackResponseHandler feedbackResponseHandler;

    FanScoreTracker tracker;

    Injector injector;

    private Validator validator;
    /**
     * Null until the first send; it is kept in a field so the event handlers and onDestroy can
     * close it later.
     */
    private ProgressDialog progressDialog;

    void onInjectDependencies() {
        // sendFeedback and trackScreen dereference service and tracker, so those fields must be
        // set before either method runs.
        injector.getComponent().plus().inject(this);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so in that case the up button is simply not set up.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void initialiseSubHeader() {
        // The app name is passed as the format argument of the feedback_sub_header string.
        subHeader.setText(getString(R.string.feedback_sub_header, getString(R.string.fanScoreAppName)));
    }

    void trackScreen() {
        tracker.trackScreen(Screen.FEEDBACK);
    }

    void initialiseValidator() {
        // Saripaar reads the rule annotations on this activity; until this runs validator is null
        // and onMessageChanged would throw.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    void onMessageChanged() {
        // Passing true asks for asynchronous validation; the result arrives in
        // onValidationSucceeded or onValidationFailed, which toggle the send button.
        validator.validate(true);
    }

    void sendFeedback() {
        // The dialog is indeterminate and not cancelable, so the user cannot close it; only the
        // two event handlers or onDestroy dismiss it.
        progressDialog = ProgressDialog.show(this, "Please wait", "Sending feedback", true, false);
        // enqueue returns at once; the screen reacts to the result in the subscriber methods
        // below.
        service.sendFeedback(BuildConfig.CLUB_ID, new FeedbackRequestBody(message.getEditableText().toString()))
                .enqueue(feedbackResponseHandler);
    }

    void homeSelected() {
        onBackPressed();
    }

    @Override
    public void onValidationSucceeded() {
        sendFeedback.setEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        sendFeedback.setEnabled(false);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onFeedbackSuccessEvent(FeedbackResponseHandler.FeedbackResponseSuccessEvent event) {
        // The progress dialog is closed first so it does not sit on top of the result dialog.
        dismissProgressDialog();
        final Dialog dialog = new Builder(R.style.FanScoreAlertDialog)
                .message("Your feedback has been sent.")
                .title("Success!")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        // Back presses and outside taps cannot close the dialog, so the only way out is OK, which
        // also leaves the screen.
        dialog.setCancelable(false);
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onBackPressed();
            }
        }).show();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onFeedbackFailureEvent(FeedbackResponseHandler.FeedbackResponseFailureEvent event) {
        // Unlike the success case, the screen stays open and the typed message is kept, so the
        // user can send again.
        dismissProgressDialog();
        Dialog dialog = new Builder(R.style.FanScoreAlertDialog)
                .message("Unable to send feedback. Please try again later.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still showing when the activity is destroyed before a
        // response arrives.
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
