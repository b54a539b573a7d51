/*
 * Card for a home/away score prediction. bind runs the base bind, then reads the match from the
 * hosting ActivitiesActivity and picks the home and away question by their team ID metadata.
 * bindResults shows the definitive score from those questions and bindPredictions shows the user's
 * selected score. bind then sets the closing-time text and finally setShareVisibility, which reads
 * the visibility and text those two steps left behind. getShareMessage later picks its wording
 * from the same label state.
 */
package com.cysanix.fanscore.view.activities.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.ActivitiesActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ScoreActivityCardView extends ActivityCardView {
    /**
     * These labels are assigned by view lookup in ScoreActivityCardView_; bind and the helpers use
     * them without null checks, so they must exist in the layout.
     */
    TextView predictionLabel;

    TextView scorePredictionLabel;

    TextView scoreLabel;

    TextView correctScoreLabel;

    TextView predictionClosedLabel;

    TextView checkBackSoonLabel;

    public ScoreActivityCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void inject() {
        super.inject();
    }

    @Override
    public void bind(ActivityResult activity) {
        super.bind(activity);
        List<Question> questions = activity.getQuestions();
        // Requires the card's context to be an ActivitiesActivity; any other context throws
        // ClassCastException here.
        Match match = ((ActivitiesActivity) getContext()).getMatch();
        Question homeQuestion = getQuestion(questions, match.getHomeTeamId());
        Question awayQuestion = getQuestion(questions, match.getAwayTeamId());

        // Both must run before setShareVisibility, which decides from the label visibility and
        // text they set.
        bindResults(homeQuestion, awayQuestion);
        bindPredictions(homeQuestion, awayQuestion);

        // getValidTo is read as epoch milliseconds; the pattern gives 24-hour time, short weekday,
        // day of month and full month name in the device locale.
        Date predictionClosed = new Date(activity.getValidTo());
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("HH:mm EEE dd MMMM", Locale.getDefault());
        // Set on every bind, although the label is hidden whenever no definitive result exists.
        predictionClosedLabel.setText(
                getResources().getString(R.string.activity_prediction_closed,
                        simpleDateFormat.format(predictionClosed)));

        setShareVisibility();
    }

    private void bindPredictions(Question homeQuestion, Question awayQuestion) {
        List<QuestionOption> homeOptions = null, awayOptions = null;
        if (homeQuestion != null) {
            homeOptions = homeQuestion.getSelected();
        }
        if (awayQuestion != null) {
            awayOptions = awayQuestion.getSelected();
        }

        // Both teams need at least one selected option, otherwise both prediction labels are
        // hidden; only the first option of each is used, so selected values 2 and 1 fill
        // activity_score with 2 and 1.
        if (homeOptions != null
                && homeOptions.size() > 0
                && awayOptions != null
                && awayOptions.size() > 0) {
            setPredictionLabelsVisibility(true);

            QuestionOption homeOption = homeOptions.get(0);
            QuestionOption awayOption = awayOptions.get(0);

            int homeScore = homeOption.getValueInteger();
            int awayScore = awayOption.getValueInteger();

            scorePredictionLabel.setText(
                    getResources().getString(R.string.activity_score, homeScore, awayScore));
        } else {
            setPredictionLabelsVisibility(false);
        }
    }

    private void bindResults(Question homeQuestion, Question awayQuestion) {
        List<QuestionOption> homeOptions = null, awayOptions = null;
        if (homeQuestion != null) {
            homeOptions = homeQuestion.getDefinitive();
        }
        if (awayQuestion != null) {
            awayOptions = awayQuestion.getDefinitive();
        }

        // Same rule as for predictions, but applied to definitive options; the visibility call
        // also swaps the closed label against the check-back-soon label.
        if (homeOptions != null
                && homeOptions.size() > 0
                && awayOptions != null
                && awayOptions.size() > 0) {
            setResultsLabelsVisibility(true);

            QuestionOption homeOption = homeOptions.get(0);
            QuestionOption awayOption = awayOptions.get(0);

            int homeScore = homeOption.getValueInteger();
            int awayScore = awayOption.getValueInteger();

            scoreLabel.setText(
                    getResources().getString(R.string.activity_score, homeScore, awayScore));
        } else {
            setResultsLabelsVisibility(false);
        }
    }

    @Override
    protected String getShareMessage() {
        // The won wording is chosen whenever a result is shown, without comparing it to the
        // prediction; only HALF_TIME_SCORE gives "HT", every other type "FT".
        if (scoreLabel.getVisibility() == VISIBLE) {
            return getContext().getString(R.string.activity_score_won_share_text,
                    scorePredictionLabel.getText(),
                    (activity.getFanActivityType().getId() == FanActivityType.HALF_TIME_SCORE ? "HT" : "FT"),
                    getContext().getString(R.string.fanScoreAppName),
                    activity.getFanActivityType().getPointsAvailable());
        }

        return getContext().getString(R.string.activity_score_predicted_share_text,
                scorePredictionLabel.getText(),
                (activity.getFanActivityType().getId() == FanActivityType.HALF_TIME_SCORE ? "HT" : "FT"),
                getContext().getString(R.string.fanScoreAppName));
    }

    private Question getQuestion(List<Question> questions, String id) {
        // A null questions list throws here.
        for (Question question : questions) {
            Map<String, String> metadata = question.getMetadata();
            String teamId = metadata.get(Question.TEAM_ID);

            // Every question needs a String "teamId" in its metadata: a missing key throws at
            // equals and a non-String throws when read. The first match wins; null means no
            // question for that team.
            if (teamId.equals(id)) {
                return question;
            }
        }

        return null;
    }

    private void setPredictionLabelsVisibility(boolean shouldBeVisible) {
        predictionLabel.setVisibility(shouldBeVisible ? VISIBLE : GONE);
        scorePredictionLabel.setVisibility(shouldBeVisible ? VISIBLE : GONE);
    }

    private void setResultsLabelsVisibility(boolean shouldBeVisible) {
        correctScoreLabel.setVisibility(shouldBeVisible ? VISIBLE : GONE);
        scoreLabel.setVisibility(shouldBeVisible ? VISIBLE : GONE);
        predictionClosedLabel.setVisibility(shouldBeVisible ? VISIBLE : GONE);
        // The inverse of the other three, so exactly one of check-back-soon and the result labels
        // is shown.
        checkBackSoonLabel.setVisibility(shouldBeVisible ? GONE : VISIBLE);
    }

    private void setShareVisibility() {
        // Sharing is allowed for a pending prediction or one that matches the final score
        boolean canShare = scorePredictionLabel.getVisibility() == VISIBLE
                && (scoreLabel.getVisibility() == GONE
                        || scoreLabel.getText().equals(scorePredictionLabel.getText()));

        // INVISIBLE rather than GONE keeps the icon's space, so the card layout does not shift.
        share.setVisibility(canShare ? VISIBLE : INVISIBLE);
    }
}
