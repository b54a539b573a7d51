/*
 * Runs the report-abuse screen, where the user writes a report that is sent with
 * BuildConfig.CLUB_ID through FanScoreService.reportAbuse. Saripaar validates the @NotEmpty
 * message field, and the validation callbacks enable or disable the send button. sendReport shows
 * a blocking progress dialog and enqueues the call with reportAbuseResponseHandler. EventBus
 * subscriber methods then close the progress dialog and show either a confirmation that leaves the
 * screen or an error that keeps it open. initialiseValidator must run before onMessageChanged.
 */
package com.cysanix.fanscore.view.feedback;

import android.app.ProgressDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.feedback.model.ReportAbuseRequestBody;
import com.cysanix.fanscore.service.response.feedback.ReportAbuseResponseHandler;
import com.cysanix.fanscore.synergy.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog.Builder;
import com.rey.material.widget.Button;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ReportAbuseActivity extends BaseActivity implements Validator.ValidationListener {

    Toolbar toolbar;

    /**
     * This annotation is what the validator checks, so an empty report keeps sendReport disabled.
     */
    @NotEmpty
    EditText message;

    Button sendReport;

    FanScoreService service;

    ReportAbuseResponseHandler reportAbuseResponseHandler;

    FanScoreTracker tracker;

    Injector injector;

    private Validator validator;
    /**
     * Stays null until sendReport runs, which is why dismissProgressDialog checks it.
     */
    private ProgressDialog progressDialog;

    void onInjectDependencies() {
        // service and tracker are dereferenced in sendReport and trackScreen, so they must be set
        // before those methods are called.
        injector.getComponent().plus().inject(this);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Without an action bar, the up-button settings are skipped instead of throwing.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    void trackScreen() {
        tracker.trackScreen(Screen.REPORT_ABUSE);
    }

    void initialiseValidator() {
        // Saripaar collects rule annotations from this activity; onMessageChanged would throw if
        // it ran before this.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    void onMessageChanged() {
        // Validation runs asynchronously, and the listener callbacks below decide whether the send
        // button is enabled.
        validator.validate(true);
    }

    void sendReport() {
        // Not cancelable, so the user cannot close it by hand; it stays until a response event
        // arrives or the activity is destroyed.
        progressDialog = ProgressDialog.show(this, "Please wait", "Sending report", true, false);
        // The text is read when the button is used and is not trimmed, so whitespace is sent as
        // typed.
        service.reportAbuse(BuildConfig.CLUB_ID, new ReportAbuseRequestBody(message.getEditableText().toString()))
                .enqueue(reportAbuseResponseHandler);
    }

    void homeSelected() {
        onBackPressed();
    }

    @Override
    public void onValidationSucceeded() {
        sendReport.setEnabled(true);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Any validation error disables the button, whatever the number of errors.
        sendReport.setEnabled(false);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onReportAbuseSuccessEvent(ReportAbuseResponseHandler.ReportAbuseResponseSuccessEvent event) {
        // The progress dialog is dismissed before the result dialog appears.
        dismissProgressDialog();
        final Dialog dialog = new Builder(R.style.FanScoreAlertDialog)
                .message("Your report has been sent.")
                .title("Success!")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        // Making the dialog non-cancelable forces the OK path, which dismisses it and then goes
        // back.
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
    public void onReportAbuseFailureEvent(ReportAbuseResponseHandler.ReportAbuseResponseFailureEvent event) {
        // On failure the screen and the message stay, and the dialog only closes itself.
        dismissProgressDialog();
        Dialog dialog = new Builder(R.style.FanScoreAlertDialog)
                .message("Unable to send report. Please try again later.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);
        dialog.positiveActionClickListener(new DismissDialogClickListener(dialog)).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from outliving its activity when no response
        // came back in time.
        dismissProgressDialog();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
