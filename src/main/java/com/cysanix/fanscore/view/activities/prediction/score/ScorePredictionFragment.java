/*
 * Lets a user predict a match's home and away score and submits both as a vote. After the views
 * are bound, trackScreen logs half-time or full-time from the activity type. initialiseMatchInfo
 * loads both team badges and names from the hosting ActivitiesActivity's match, and then the
 * submit button is enabled. submit() matches each team to a question by the team id in its
 * metadata, and shows an error dialog that pops the back stack if either question is missing.
 * Otherwise it sends two single-value responses and morphs the button into a progress view until
 * dismissProgressView() morphs it back.
 */
package com.cysanix.fanscore.view.activities.prediction.score;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.animation.AnimationManager;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.activity.prediction.OptionValue;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.request.activity.prediction.QuestionResponse;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.match.model.Match;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.ActivitiesActivity;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

public class ScorePredictionFragment extends PredictionFragment {

    /**
     * Set by the injector in onInjectDependencies(); the other service fields are assigned before
     * that call.
     */
    FanScoreService service;

    AnimationManager animationManager;

    Injector injector;

    PredictionResponseHandler predictionResponseHandler;

    Button submitButton;

    ProgressView progressView;

    /**
     * Each counter holds one team's predicted goals, read directly by submitPrediction.
     */
    ScoreCounterView homeScoreCounter, awayScoreCounter;

    ImageView homeImage2;

    TextView homeLabel2;

    ImageView awayImage2;

    TextView awayLabel2;

    /**
     * Needs injector assigned first; the subcomponent built with a FragmentModule for this
     * fragment fills service and the parent class's injected fields.
     */
    void onInjectDependencies() {
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        // Example: a type id equal to HALF_TIME_SCORE logs the HALF_TIME screen; any other id logs
        // FULL_TIME.
        boolean isHalfTime = activity.getFanActivityType().getId() == FanActivityType.HALF_TIME_SCORE;
        tracker.trackScreen(isHalfTime ? Screen.HALF_TIME : Screen.FULL_TIME);
    }

    void initialiseMatchInfo() {
        // Assumes the host is an ActivitiesActivity; any other host fails this cast with
        // ClassCastException.
        Match match = ((ActivitiesActivity) getContext()).getMatch();
        // Picasso builds the badge URL from the club_badge_url format string with the team id
        // substituted, and shows the placeholder while the image loads.
        picasso.load(getResources().getString(R.string.club_badge_url, match.getHomeTeamId()))
                .resizeDimen(R.dimen.overview_club_badge, R.dimen.overview_club_badge).centerInside()
                .placeholder(R.drawable.club_placeholder)
                .into(homeImage2);
        homeLabel2.setText(match.getHomeTeamName());
        picasso.load(getResources().getString(R.string.club_badge_url, match.getAwayTeamId()))
                .resizeDimen(R.dimen.overview_club_badge, R.dimen.overview_club_badge).centerInside()
                .placeholder(R.drawable.club_placeholder)
                .into(awayImage2);
        awayLabel2.setText(match.getAwayTeamName());
    }

    /**
     * Called last in view setup, after the match info has been filled in.
     */
    void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    void submit() {
        List<Question> questions = activity.getQuestions();
        ActivitiesActivity context = (ActivitiesActivity) getContext();
        Question homeQuestion = getQuestion(questions, context.getMatch().getHomeTeamId());
        Question awayQuestion = getQuestion(questions, context.getMatch().getAwayTeamId());

        // Both teams need a matching question, so a vote with only one team's score is never sent.
        if (homeQuestion == null || awayQuestion == null) {
            final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                    .message("Could not submit prediction. Please try again later.")
                    .title("Sorry")
                    .positiveAction(getString(android.R.string.ok))
                    .build(getActivity());

            dialog.setCancelable(false);
            // The dialog cannot be cancelled, so OK is the only way out; it dismisses the dialog
            // and pops the back stack, skipping the pop when the fragment has no manager.
            dialog.positiveActionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    FragmentManager fragmentManager = getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
            }).show();
        } else {
            submitPrediction(homeQuestion, awayQuestion);
        }
    }

    private void submitPrediction(Question homeQuestion, Question awayQuestion) {
        // Each score becomes a response with one integer option value keyed by its question id;
        // for a 2–1 prediction the list holds (home question id, 2) then (away question id, 1).
        QuestionResponse homeQuestionResponse = getQuestionResponse(homeScoreCounter.getScore(), homeQuestion.getId());
        QuestionResponse awayQuestionResponse = getQuestionResponse(awayScoreCounter.getScore(), awayQuestion.getId());
        List<QuestionResponse> questionResponses = new ArrayList<>();
        questionResponses.add(homeQuestionResponse);
        questionResponses.add(awayQuestionResponse);
        PredictionRequestBody body = new PredictionRequestBody();
        body.setQuestionResponses(questionResponses);
        // The call is queued asynchronously with the shared response handler, and the button
        // morphs into the progress view right away without waiting for the reply.
        service.vote(BuildConfig.CLUB_ID, activity.getId(), body).enqueue(predictionResponseHandler);
        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    private Question getQuestion(List<Question> questions, String teamId) {
        for (Question question : questions) {
            // Returns the first match, so with duplicate team ids the earlier question wins; null
            // when no question matches.
            if (question.getMetadata().get(Question.TEAM_ID).equals(teamId)) {
                return question;
            }
        }
        return null;
    }

    private QuestionResponse getQuestionResponse(int value, long questionId) {
        OptionValue optionValue = new OptionValue();
        optionValue.setIntegerValue(value);
        QuestionResponse questionResponse = new QuestionResponse();
        questionResponse.setQuestionId(questionId);
        List<OptionValue> optionValues = new ArrayList<>();
        optionValues.add(optionValue);
        questionResponse.setOptionValues(optionValues);
        return questionResponse;
    }

    /**
     * Reverses the morph from submitPrediction, bringing the submit button back.
     */
    @Override
    protected void dismissProgressView() {
        animationManager.morphFromProgressViewToButton(progressView, submitButton);
    }
}
