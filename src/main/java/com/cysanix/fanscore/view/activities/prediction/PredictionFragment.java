package com.cysanix.fanscore.view.activities.prediction;

import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.ActivityBrandingService;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.request.activity.prediction.QuestionResponse;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.ActivityInfoView;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the four prediction screens: the activity header (image, banner, name, description,
 * closing countdown, points), the info dialog, and the answers to a submitted prediction. The
 * generated subclasses bind the header views and call the initialise methods once the view exists.
 */
public abstract class PredictionFragment extends BaseFragment {

    protected ActivityResult activity;

    protected ActivityBrandingService brandingService;

    protected FanScoreTracker tracker;

    protected Picasso picasso;

    protected PredictorCountdownTextView entriesByLabel;

    protected TextView activityDesc;

    protected TextView activityName;

    protected ImageView activityImage;

    protected ImageView activityBrandLogo;

    protected TextView pointsAvailable;

    private Dialog infoDialog;

    protected void initialiseActivityName() {
        activityName.setText(activity.getName());
    }

    /**
     * A null or empty sponsor message hides the description, as on the cards.
     */
    protected void initialiseActivityDesc() {
        String sponsorMessage = activity.getSponsorMessage();
        activityDesc.setText(sponsorMessage);
        activityDesc.setVisibility(TextUtils.isEmpty(sponsorMessage) ? View.GONE : View.VISIBLE);
    }

    protected void initialiseActivityImage() {
        brandingService.setPicassoInstance(picasso);
        brandingService.setActivityBrandImage(activity, activityImage);
        brandingService.setActivityBrandBanner(activity, activityBrandLogo);
    }

    protected void initialiseCloseDate() {
        entriesByLabel.setClosingDate(new Date(activity.getValidTo()));
    }

    protected void initialisePointsAvailable() {
        int points = activity.getFanActivityType().getPointsAvailable();
        if (points > 0) {
            pointsAvailable.setVisibility(View.VISIBLE);
            pointsAvailable.setText(getResources().getString(R.string.fixtures_points_available, points));
        } else {
            pointsAvailable.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The countdown holds the label only weakly, but it would keep ticking after the view is
        // gone.
        if (entriesByLabel != null) {
            entriesByLabel.clearTimer();
        }
        super.onDestroyView();
    }

    protected void viewInfo() {
        ActivityInfoView infoView = (ActivityInfoView) LayoutInflater
                .from(getContext())
                .inflate(R.layout.layout_activity_info, null);

        infoView.setTitle(activity.getName());
        infoView.setBody(activity.getFanActivityType().getInfo());

        infoDialog = new Dialog(getContext())
                .contentView(infoView)
                .maxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .backgroundColor(200)
                .dividerColor(200)
                .showDivider(true);
        infoDialog.show();
    }

    @Subscribe
    public void onInfoViewClosed(ActivityInfoView.ActivityInfoCloseEvent event) {
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
    }

    /**
     * A request answering one question with one of its options, as the player screens send it.
     */
    protected static PredictionRequestBody getOptionRequestBody(long questionId, long optionId) {
        QuestionResponse questionResponse = new QuestionResponse();
        questionResponse.setQuestionId(questionId);
        List<Long> optionIds = new ArrayList<>();
        optionIds.add(optionId);
        questionResponse.setOptionIds(optionIds);

        List<QuestionResponse> responses = new ArrayList<>();
        responses.add(questionResponse);
        PredictionRequestBody body = new PredictionRequestBody();
        body.setQuestionResponses(responses);
        return body;
    }

    /**
     * Turns the screen back from its submitting state, so the fan can act again.
     */
    protected abstract void dismissProgressView();

    /**
     * The text shown once the server has taken the prediction.
     */
    protected int getSuccessMessage() {
        return R.string.activity_prediction_success_message;
    }

    @Subscribe
    public void predictionSucceeded(PredictionResponseHandler.PredictionSuccessEvent event) {
        dismissProgressView();
        Toast.makeText(getContext(), getSuccessMessage(), Toast.LENGTH_SHORT).show();
        // Back on the list, the activities are loaded again and the card shows the pick.
        leave();
    }

    @Subscribe
    public void alreadyPredicted(PredictionResponseHandler.PredictionAlreadyPredictedEvent event) {
        dismissProgressView();
        showDialog("You have already taken part in this activity.", true);
    }

    @Subscribe
    public void predictionNotActive(PredictionResponseHandler.PredictionNotActiveEvent event) {
        dismissProgressView();
        showDialog("This activity is not open at the moment.", true);
    }

    @Subscribe
    public void predictionFailed(PredictionResponseHandler.PredictionFailureEvent event) {
        dismissProgressView();
        // The fan stays on the screen and may try again.
        showDialog("Could not submit prediction. Please try again later.", false);
    }

    /**
     * Shows an alert with an OK button; with leaveOnConfirm, OK also returns to the list.
     */
    protected void showDialog(String message, final boolean leaveOnConfirm) {
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message(message)
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getActivity());

        dialog.setCancelable(false);
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (leaveOnConfirm) {
                    leave();
                }
            }
        }).show();
    }

    private void leave() {
        // getFragmentManager returns null once the fragment is no longer attached.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
