/*
 * Shows a first-scorer prediction card: the player the fan picked, the actual first scorer once
 * known, and when predictions closed. bind takes the activity's first question, switches the
 * result label group on or off from its definitive options and the prediction group from its
 * selected options, and then decides share visibility from the state those steps left.
 * getShareMessage reads the same labels afterwards to choose between a won message and a predicted
 * one.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FirstScorerActivityCardView
		extends ActivityCardView
{
	TextView checkBackSoonLabel;

	TextView correctScorerLabel;

	TextView predictionClosedLabel;

	TextView predictionLabel;

	TextView scorerLabel;

	TextView scorerPredictionLabel;

	public FirstScorerActivityCardView(Context context,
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

	@Override
	public void bind(ActivityResult activity)
	{
		super.bind(activity);

		// Assumes at least one question; an empty list throws here. Only the first definitive
		// option and the first selected option are ever shown.
		Question question = activity.getQuestions().get(0);

		List<QuestionOption> definitive = question.getDefinitive();
		if (definitive.size() > 0) {
			setResultsLabelsVisibility(true);
			scorerLabel.setText(definitive.get(0).getValueText());
		} else {
			setResultsLabelsVisibility(false);
		}

		List<QuestionOption> selected = question.getSelected();
		if (selected.size() > 0) {
			setPredictionLabelsVisibility(true);
			scorerPredictionLabel.setText(selected.get(0).getValueText());
		} else {
			setPredictionLabelsVisibility(false);
		}

		// getValidTo is read as epoch milliseconds. The pattern gives 24-hour time, short weekday,
		// day and full month name, in the device's default locale and time zone.
		Date validToDate = new Date(activity.getValidTo());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"HH:mm EEE dd MMMM",
			Locale.getDefault());

		predictionClosedLabel.setText(getResources().getString(
			R.string.activity_prediction_closed,
			simpleDateFormat.format(validToDate)));

		// Must come last, because it reads the visibilities and texts set above.
		setShareVisibility();
	}

	@Override protected String getShareMessage()
	{
		// The won text is chosen whenever a result is shown. Share stays invisible unless the
		// prediction matches the result, so the predicted name passed here then equals the scorer.
		if (scorerLabel.getVisibility() == View.VISIBLE) {
			return getContext().getString(
				R.string.activity_first_scorer_won_share_text,
				scorerPredictionLabel.getText(),
				getContext().getString(R.string.fanScoreAppName),
				activity.getFanActivityType().getPointsAvailable());
		} else {
			return getContext().getString(
				R.string.activity_first_scorer_predicted_share_text,
				scorerPredictionLabel.getText(),
				getContext().getString(R.string.fanScoreAppName));
		}
	}

	private void setPredictionLabelsVisibility(boolean isPredictionRegistered)
	{
		predictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
		scorerPredictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
	}

	private void setResultsLabelsVisibility(boolean isResultRegistered)
	{
		correctScorerLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
		scorerLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
		checkBackSoonLabel.setVisibility(isResultRegistered ? View.GONE : View.VISIBLE);
		// The closing time appears only together with a result; while the result is pending, the
		// check-back label takes its place.
		predictionClosedLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
	}

	// Sharing is offered while the result is pending or when the prediction matched it
	private void setShareVisibility()
	{
		// Example: a prediction X with result X can be shared, X with result Y cannot, X with no
		// result yet can, and no prediction never can. The match compares the displayed texts.
		boolean canShare = scorerPredictionLabel.getVisibility() == View.VISIBLE
			&& (scorerLabel.getVisibility() == View.GONE
				|| scorerLabel.getText().equals(scorerPredictionLabel.getText()));

		// INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
		// states.
		share.setVisibility(canShare ? View.VISIBLE : View.INVISIBLE);
	}

}
