/*
 * Chooses and builds the card shown for each activity in a RecyclerView list. getItemViewType
 * sorts each ActivityResult into one of five card kinds, or into a closed fallback. It decides by
 * activity type, by whether the first question already has a prediction or result, and by whether
 * the closing time is still ahead. onCreateItemView inflates the layout for that kind.
 * onBindViewHolder hands the activity to the card's own bind. The inflater depends on the context
 * field, so that field must be set before any view is created.
 */
package com.cysanix.fanscore.view.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.view.adapter.RecyclerViewAdapterBase;
import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.cysanix.fanscore.service.response.activity.model.ActivityResult;
import com.cysanix.fanscore.service.response.activity.model.FanActivityType;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.cards.ActiveActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ClosedNoPredictionOrResultActivityCardView;
import com.cysanix.fanscore.view.activities.cards.FirstScorerActivityCardView;
import com.cysanix.fanscore.view.activities.cards.GoalTimeActivityCardView;
import com.cysanix.fanscore.view.activities.cards.MotmActivityCardView;
import com.cysanix.fanscore.view.activities.cards.ScoreActivityCardView;

import java.util.Date;
import java.util.List;

public class ActivitiesRecyclerViewAdapter
        extends RecyclerViewAdapterBase<ActivityResult, ActivityCardView> {

    /**
     * View-type codes shared by getItemViewType and onCreateItemView. A value outside these five
     * falls to the closed-card default.
     */
    private static final int ACTIVE = 1;
    private static final int SCORE_RESULT_OR_PREDICTED = 2;
    private static final int GOAL_TIME_RESULTS_OR_PREDICTED = 3;
    private static final int FIRST_SCORER_RESULTS_OR_PREDICTED = 4;
    private static final int MOTM = 5;

    /**
     * Used only to get the LayoutInflater. The generated subclass assigns it, and it must be
     * non-null before the first onCreateItemView.
     */
    Context context;

    @Override
    public int getItemViewType(int position) {
        ActivityResult result = items.get(position);
        int viewType;

        // Man-of-the-match activities always get their own card, whatever their questions or
        // dates.
        if (result.getFanActivityType().getId() == FanActivityType.MOTM) {
            viewType = MOTM;
        } else {
            // Only the first question is checked. With an empty list, or a type not in the switch,
            // control falls through to the date test.
            List<Question> questions = result.getQuestions();
            if (questions.size() > 0) {
                Question question = questions.get(0);
                List<QuestionOption> definitive = question.getDefinitive();
                List<QuestionOption> selected = question.getSelected();

                // A prediction or a result exists: use the card specific to the activity type
                if (definitive.size() > 0 || selected.size() > 0) {
                    // Example: a FIRST_SCORER activity whose first question has one selected
                    // option returns FIRST_SCORER_RESULTS_OR_PREDICTED, even after it has closed.
                    switch (result.getFanActivityType().getId()) {
                        case FanActivityType.GOLDEN_GOAL:
                            return GOAL_TIME_RESULTS_OR_PREDICTED;
                        case FanActivityType.FIRST_SCORER:
                            return FIRST_SCORER_RESULTS_OR_PREDICTED;
                        case FanActivityType.HALF_TIME_SCORE:
                        case FanActivityType.FULL_TIME_SCORE:
                            return SCORE_RESULT_OR_PREDICTED;
                    }
                }

            }
            Date validTo = new Date(result.getValidTo());
            // Example: a GOLDEN_GOAL activity with no selections whose validTo is tomorrow is
            // ACTIVE. Once validTo has passed, it takes the base class's type, which reaches the
            // closed card in the default branch.
            viewType = validTo.after(new Date()) ? ACTIVE : super.getItemViewType(position);
        }

        return viewType;
    }

    @Override
    protected ActivityCardView onCreateItemView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ActivityCardView card;

        // Each cast assumes the root of the inflated layout is that card class; any other root
        // throws ClassCastException. Inflating with attachToRoot false leaves attaching to the
        // RecyclerView.
        switch (viewType) {
            case ACTIVE:
                card = (ActiveActivityCardView) inflater.inflate(
                        R.layout.layout_active_activity_card,
                        parent,
                        false
                );
                break;
            case MOTM:
                card = (MotmActivityCardView) inflater.inflate(
                        R.layout.layout_motm_activity_card,
                        parent,
                        false
                );
                break;
            case SCORE_RESULT_OR_PREDICTED:
                card = (ScoreActivityCardView) inflater.inflate(
                        R.layout.layout_score_activity_card,
                        parent,
                        false
                );
                break;
            case GOAL_TIME_RESULTS_OR_PREDICTED:
                card = (GoalTimeActivityCardView) inflater.inflate(
                        R.layout.layout_goal_time_activity_card,
                        parent,
                        false
                );
                break;
            case FIRST_SCORER_RESULTS_OR_PREDICTED:
                card = (FirstScorerActivityCardView) inflater.inflate(
                        R.layout.layout_first_scorer_activity_card,
                        parent,
                        false
                );
                break;
            // Covers every view type not named above, including the base type returned for closed
            // activities.
            default:
                card = (ClosedNoPredictionOrResultActivityCardView) inflater.inflate(
                        R.layout.layout_closed_no_prediction_or_result_activity_card,
                        parent,
                        false
                );
        }

        return card;
    }

    @Override
    public void onBindViewHolder(ViewWrapper<ActivityCardView> holder, int position) {
        ActivityCardView view = holder.getView();
        // All filling of the views is done by the card's own bind, chosen by its class.
        view.bind(items.get(position));
    }

}
