/*
 * Shows a goal-time prediction card: the time the fan predicted, the actual time once known, and
 * when predictions closed. bind reads the first question of the activity, formats its first
 * definitive and first selected integer values as minutes and seconds through setTimeLabel, and
 * switches the result and prediction label groups to match. It then decides share visibility from
 * those labels. getShareMessage relies on the same state later.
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

public class GoalTimeActivityCardView
		extends ActivityCardView
{
	TextView checkBackSoonLabel;

	TextView correctTimeLabel;

	TextView predictionClosedLabel;

	TextView predictionLabel;

	TextView timeLabel;

	TextView timePredictionLabel;

	public GoalTimeActivityCardView(Context context,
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

		// Assumes the activity has at least one question; an empty list throws here.
		Question question = activity.getQuestions().get(0);

		List<QuestionOption> definitive = question.getDefinitive();
		if (definitive.size() > 0) {
			setResultsLabelsVisibility(true);
			// The value is treated as seconds by setTimeLabel, apart from negative values.
			int goalTime = definitive.get(0).getValueInteger();
			setTimeLabel(timeLabel, goalTime);
		} else {
			setResultsLabelsVisibility(false);
		}

		List<QuestionOption> selected = question.getSelected();
		if (selected.size() > 0) {
			setPredictionLabelsVisibility(true);
			int goalTime = selected.get(0).getValueInteger();
			setTimeLabel(timePredictionLabel, goalTime);
		} else {
			setPredictionLabelsVisibility(false);
		}

		// getValidTo is read as epoch milliseconds. The label shows 24-hour time, short weekday,
		// day and full month name in the default locale and time zone.
		Date validToDate = new Date(activity.getValidTo());
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
			"HH:mm EEE dd MMMM",
			Locale.getDefault());

		predictionClosedLabel.setText(getResources().getString(
			R.string.activity_prediction_closed,
			simpleDateFormat.format(validToDate)));

		// Kept last, since it depends on the label visibilities and texts set above.
		setShareVisibility();
	}

	@Override protected String getShareMessage()
	{
		// A visible result means share is shown only when it matches the prediction, so the
		// predicted time given to the won message equals the actual one.
		if (timeLabel.getVisibility() == View.VISIBLE) {
			return getContext().getString(
				R.string.activity_golden_goal_won_share_text,
				timePredictionLabel.getText(),
				getContext().getString(R.string.fanScoreAppName),
				activity.getFanActivityType().getPointsAvailable());
		} else {
			return getContext().getString(
				R.string.activity_golden_goal_predicted_share_text,
				timePredictionLabel.getText(),
				getContext().getString(R.string.fanScoreAppName));
		}
	}

	// A negative time means no goal was scored
	private void setTimeLabel(TextView label,
		int time)
	{
		if (time < 0) {
			label.setText(getResources().getString(R.string.activity_no_goal));
		} else {
			// Example: 754 gives "12" and "34", and 5 gives "00" and "05". %02d sets only a
			// minimum width, so 6000 or more yields three-digit minutes.
			String timeMins = String.format(Locale.getDefault(), "%02d", time / 60);
			String timeSecs = String.format(Locale.getDefault(), "%02d", time % 60);
			label.setText(getResources().getString(
				R.string.activity_time,
				timeMins,
				timeSecs));
		}
	}

	private void setPredictionLabelsVisibility(boolean isPredictionRegistered)
	{
		predictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
		timePredictionLabel.setVisibility(isPredictionRegistered ? View.VISIBLE : View.GONE);
	}

	private void setResultsLabelsVisibility(boolean isResultRegistered)
	{
		correctTimeLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
		timeLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
		checkBackSoonLabel.setVisibility(isResultRegistered ? View.GONE : View.VISIBLE);
		// The closing time is shown only with a result; otherwise the check-back label replaces
		// it.
		predictionClosedLabel.setVisibility(isResultRegistered ? View.VISIBLE : View.GONE);
	}

	// Sharing is offered while the result is pending or when the prediction matched it
	private void setShareVisibility()
	{
		// Matching compares formatted text, so any two negative values both read as the no-goal
		// string and count as equal.
		boolean canShare = timePredictionLabel.getVisibility() == View.VISIBLE
			&& (timeLabel.getVisibility() == View.GONE
				|| timeLabel.getText().equals(timePredictionLabel.getText()));

		// INVISIBLE keeps the icon's space in the layout, unlike GONE.
		share.setVisibility(canShare ? View.VISIBLE : View.INVISIBLE);
	}

}
