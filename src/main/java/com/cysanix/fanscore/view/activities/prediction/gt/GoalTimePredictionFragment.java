/*
 * Shows a goal-time prediction as minute and second pickers plus a "no goal" checkbox, and submits
 * the choice as one integer answer to the activity's first question. The fields are filled from
 * outside before any method runs, and the view fields are set only while the view exists. The
 * setup methods run once the view is bound, and enableSubmitButton comes last. submit() turns the
 * picker values into seconds, sends the vote on its own thread and swaps the button for a progress
 * view. dismissProgressView swaps it back.
 */
package com.cysanix.fanscore.view.activities.prediction.gt;

import android.widget.NumberPicker;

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
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoalTimePredictionFragment extends PredictionFragment {

    /**
     * View references bound in GoalTimePredictionFragment_.onViewChanged and set to null again in
     * its onDestroyView, so they are usable only while the view exists.
     */
    NumberPicker minutesNumberPicker;
    NumberPicker secondsNumberPicker;
    CheckBox noGoalCheckbox;
    Button submitButton;
    ProgressView progressView;

    /**
     * service is set by GoalTimePredictionFragment_MembersInjector, while the other three fields
     * are assigned in GoalTimePredictionFragment_.init.
     */
    FanScoreService service;
    AnimationManager animationManager;
    Injector injector;

    PredictionResponseHandler predictionResponseHandler;

    /**
     * Builds a subcomponent carrying a FragmentModule for this fragment and injects into it, so
     * injector must already be assigned when this runs.
     */
    void onInjectDependencies() {
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.GOLDEN_GOAL);
    }

    /**
     * Both pickers start at 0 and take their maximum from integer resources. With wrapping off,
     * scrolling stops at either end instead of jumping from the maximum back to 0.
     */
    void initialiseNumberPickers() {
        minutesNumberPicker.setMinValue(0);
        minutesNumberPicker.setMaxValue(getResources().getInteger(R.integer.activity_max_minutes));
        minutesNumberPicker.setWrapSelectorWheel(false);
        minutesNumberPicker.setFormatter(new TimeFormatter());

        secondsNumberPicker.setMinValue(0);
        secondsNumberPicker.setMaxValue(getResources().getInteger(R.integer.activity_max_seconds));
        secondsNumberPicker.setWrapSelectorWheel(false);
        secondsNumberPicker.setFormatter(new TimeFormatter());
    }

    void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    /**
     * Greys out both pickers while the checkbox is ticked; submit ignores their values in that
     * case anyway.
     */
    void noGoalCheckboxValueChanged() {
        minutesNumberPicker.setEnabled(!noGoalCheckbox.isChecked());
        secondsNumberPicker.setEnabled(!noGoalCheckbox.isChecked());
    }

    /**
     * Example: 12 minutes and 30 seconds gives 12 * 60 + 30 = 750. questions.get(0) throws
     * IndexOutOfBoundsException if the activity has no questions.
     */
    void submit() {
        List<Question> questions = activity.getQuestions();

        // Goal time in seconds, or -1 when no goal is predicted
        int goalTime = noGoalCheckbox.isChecked() ?
                -1 :
                minutesNumberPicker.getValue() * 60 + secondsNumberPicker.getValue()
        ;

        QuestionResponse questionResponse = getQuestionResponse(goalTime, questions.get(0).getId());
        List<QuestionResponse> responses = new ArrayList<>();
        responses.add(questionResponse);

        PredictionRequestBody body = new PredictionRequestBody();
        body.setQuestionResponses(responses);
        // enqueue returns at once and predictionResponseHandler receives the reply later, so the
        // button turns into the progress view before any answer arrives.
        service.vote(BuildConfig.CLUB_ID, activity.getId(), body).enqueue(predictionResponseHandler);
        animationManager.morphFromButtonToProgressView(submitButton, progressView);
    }

    /**
     * Wraps goalTime as the integer value of a single OptionValue, inside a QuestionResponse for
     * questionId.
     */
    private QuestionResponse getQuestionResponse(int goalTime, long questionId) {
        OptionValue optionValue = new OptionValue();
        optionValue.setIntegerValue(goalTime);
        QuestionResponse questionResponse = new QuestionResponse();
        questionResponse.setQuestionId(questionId);
        List<OptionValue> optionValues = new ArrayList<>();
        optionValues.add(optionValue);
        questionResponse.setOptionValues(optionValues);
        return questionResponse;
    }

    /**
     * Reverses the morph started in submit, putting the submit button back in place of the
     * progress view.
     */
    @Override
    protected void dismissProgressView() {
        animationManager.morphFromProgressViewToButton(progressView, submitButton);
    }

    /**
     * Pads each value to at least two digits in the default locale, so 5 shows as "05"; values of
     * 100 or more print in full.
     */
    private static class TimeFormatter implements NumberPicker.Formatter {

        @Override
        public String format(int value) {
            return String.format(Locale.getDefault(), "%02d", value);
        }
    }
}
