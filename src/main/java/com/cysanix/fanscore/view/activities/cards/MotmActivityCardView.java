/*
 * Shows a man-of-the-match card whose single button either opens voting or shows results. bind
 * fills the sponsor text and the fan's prediction, then sets the button's label and enabled state
 * from the current time against the activity's valid-from and valid-to times. If voting has not
 * yet opened, it starts a countdown on the button. viewResults later reads that button label back
 * to tell listeners on the bus whether voting is open.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.view.widget.PredictorCountdownTextView;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

public class MotmActivityCardView
		extends ActivityCardView
{
	TextView activityDesc;

	TextView motmPredictionLabel;

	PredictorCountdownTextView predictionClosedLabel;

	TextView predictionLabel;

	Button viewResultsButton;

	/**
	 * Kept across binds so that rebinding a recycled card can cancel a countdown still running.
	 */
	private PredictorCountdownTimer viewResultsButtonTimer;

	public MotmActivityCardView(Context context,
		AttributeSet attrs)
	{
		super(context,
			attrs);
	}

	@Override
	void inject()
	{
		super.inject();
	}

	@Override public void bind(ActivityResult activity)
	{
		super.bind(activity);

		String activityDetailsMessage = activity.getSponsorMessage();
		activityDesc.setText(activityDetailsMessage);

		// A null or empty sponsor message hides the description and lets the layout close up.
		boolean messageIsEmpty = TextUtils.isEmpty(activityDetailsMessage);
		activityDesc.setVisibility(messageIsEmpty ? View.GONE : View.VISIBLE);

		Date validFromDate = new Date(activity.getValidFrom());
		Date validToDate = new Date(activity.getValidTo());

		// A recycled card's countdown for an earlier activity must not enable this one's button.
		if (viewResultsButtonTimer != null) {
			viewResultsButtonTimer.cancel();
		}

		// null when the activity has no question or nothing selected; unlike the other cards, an
		// empty question list is accepted.
		QuestionOption prediction = getPrediction(activity);

		if (prediction != null) {
			setPredictionLabelsVisibility(true);
			motmPredictionLabel.setText(prediction.getValueText());
			// With a prediction, the label is always results, whatever the dates.
			viewResultsButton.setText(R.string.activity_results_button);
		} else {
			setPredictionLabelsVisibility(false);

			// Voting has not opened yet: keep the button disabled until the countdown ends
			if (validFromDate.after(new Date())) {
				viewResultsButton.setEnabled(false);
				// The weak reference lets the timer reach the button without keeping it reachable,
				// so a discarded card's button can still be collected.
				viewResultsButtonTimer =
					new PredictorCountdownTimer(
						validFromDate,
						new WeakReference<Button>(viewResultsButton));
				viewResultsButtonTimer.start();
			} else {
				viewResultsButton.setEnabled(true);
			}

			// This label is not cosmetic: viewResults compares it with the vote string to decide
			// whether the event is votable.
			if (validToDate.after(new Date())) {
				viewResultsButton.setText(R.string.activity_vote_button);
			} else {
				viewResultsButton.setText(R.string.activity_results_button);
			}
		}

		// The label counts towards opening before the valid-from time and towards closing after
		// it.
		if (validFromDate.after(new Date())) {
			predictionClosedLabel.setOpeningDate(validFromDate);
		} else {
			predictionClosedLabel.setClosingDate(validToDate);
		}
	}

	@Override protected String getShareMessage()
	{
		return getContext().getString(
			R.string.activity_motm_share_text,
			motmPredictionLabel.getText(),
			getContext().getString(R.string.fanScoreAppName));
	}

	private QuestionOption getPrediction(ActivityResult activity)
	{
		List<Question> questions = activity.getQuestions();
		if (questions.size() > 0) {
			List<QuestionOption> selected = questions.get(0).getSelected();
			if (selected.size() > 0) {
				return selected.get(0);
			}
		}

		return null;
	}

	private void setPredictionLabelsVisibility(boolean isPredictionRegistered)
	{
		predictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
		motmPredictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
		// Share is offered only with a prediction, since the share message quotes the predicted
		// player.
		share.setVisibility(isPredictionRegistered ? View.VISIBLE : View.INVISIBLE);
	}

	void viewResults()
	{
		// The result reflects the label set by the last bind, not the current time. The comparison
		// uses the current resources' vote string.
		boolean isVotable = viewResultsButton.getText()
			.equals(getResources().getString(R.string.activity_vote_button));
		bus.post(new VoteSelectedEvent(isVotable, activity));
	}

	/**
	 * Posted on the bus by viewResults. It carries the card's activity and whether voting was
	 * open; both fields are set only in the constructor.
	 */
	public static class VoteSelectedEvent
			extends Event
	{
		private ActivityResult activity;

		private boolean votable;

		public VoteSelectedEvent(boolean votable,
			ActivityResult activity)
		{
			this.votable = votable;
			this.activity = activity;
		}

		public ActivityResult getActivity()
		{
			return activity;
		}

		public boolean isVotable()
		{
			return votable;
		}
	}
}
