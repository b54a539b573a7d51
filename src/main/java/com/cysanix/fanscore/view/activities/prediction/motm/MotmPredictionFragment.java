/*
 * Runs the man-of-the-match screen once its beans, service and views have been set from outside.
 * loadPlayers uses isVotable to pick one of two requests. The matching EventBus-subscribed handler
 * then hides the progress views and fills the shared adapter, or shows an error dialog. In the
 * voting case, playersLoaded stores the question. onPlayerSelected asks for confirmation, and vote
 * then posts the chosen option against that stored question.
 */
package com.cysanix.fanscore.view.activities.prediction.motm;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.comparator.PlayerPositionComparator;
import com.cysanix.fanscore.internal.view.widget.DismissDialogClickListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.response.activity.PollResponseHandler;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler;
import com.cysanix.fanscore.service.response.activity.QuestionsResponseHandler;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.prediction.PlayerRecyclerViewAdapter;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Man of the match. While the vote is open and the fan has not voted, it lists the players by
 * position and a tapped player is voted for after a confirmation. Otherwise it shows the poll of
 * the activity's first question, each player with his share of the votes, most votes first.
 */
public class MotmPredictionFragment extends PredictionFragment
        implements PlayerRecyclerViewAdapter.OnPlayerSelectedListener {

    /**
     * Read from the fragment arguments. It picks the request in loadPlayers and decides whether
     * the adapter gets a selection listener.
     */
    boolean isVotable;

    FanScoreService service;

    Injector injector;

    QuestionsResponseHandler questionsResponseHandler;

    PollResponseHandler pollResponseHandler;

    PredictionResponseHandler predictionResponseHandler;

    RecyclerView recyclerView;

    ProgressView progressView;

    TextView message;

    private PlayerRecyclerViewAdapter adapter;

    /**
     * Set only by playersLoaded. vote reads its id, so a vote needs the questions to have loaded
     * first.
     */
    private Question question;

    void onInjectDependencies() {
        // Builds a subcomponent with this fragment's module and injects into it, so injector must
        // already be set.
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.MOTM);
    }

    void initialiseRecyclerView() {
        // Poll results are not selectable.
        adapter = new PlayerRecyclerViewAdapter(getContext(), isVotable ? this : null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    void loadPlayers() {
        showProgress(R.string.activity_loading_team_details);
        if (isVotable) {
            service.getQuestions(BuildConfig.CLUB_ID, activity.getId()).enqueue(questionsResponseHandler);
        } else {
            // The poll is read for the activity's first question. An activity with an empty
            // question list throws IndexOutOfBoundsException here.
            long questionId = activity.getQuestions().get(0).getId();
            service.getPoll(BuildConfig.CLUB_ID, activity.getId(), questionId).enqueue(pollResponseHandler);
        }
    }

    @Subscribe
    public void playersLoaded(QuestionsResponseHandler.QuestionsResponseSuccessEvent event) {
        dismissProgressView();
        List<Question> questions = event.getQuestions();
        // An empty list gets the same dialog as playersFailed, and question stays unset.
        if (questions.isEmpty()) {
            showDialog("Unable to load the players.", true);
            return;
        }
        // Only the first question is used, and its options are the players listed.
        question = questions.get(0);

        // The options are copied before sorting, so the question's own list keeps its order.
        List<QuestionOption> players = new ArrayList<>(question.getOptions());
        Collections.sort(players, new PlayerPositionComparator());
        // The adapter is cleared first, so a repeated load replaces the players instead of adding
        // to them.
        adapter.clear();
        adapter.addItems(players);
    }

    @Subscribe
    public void playersFailed(QuestionsResponseHandler.QuestionsResponseFailureEvent event) {
        dismissProgressView();
        showDialog("Unable to load the players.", true);
    }

    @Subscribe
    public void pollLoaded(PollResponseHandler.PollLoadSuccessEvent event) {
        dismissProgressView();
        // Copied before sorting, as in playersLoaded.
        List<QuestionOption> options = new ArrayList<>(event.getResponse().getResult().getOptions());
        Collections.sort(options, new Comparator<QuestionOption>() {
            @Override
            public int compare(QuestionOption o1, QuestionOption o2) {
                // Sorts by count, highest first. For counts 3 and 7, compare(3, 7) returns 7 - 3 =
                // 4, which is positive, so 7 comes first.
                return o2.getCount() - o1.getCount();
            }
        });
        // Unlike playersLoaded, this does not clear the adapter. It passes the sorted options to
        // the poll results.
        adapter.setPollResults(options);
    }

    @Subscribe
    public void pollFailed(PollResponseHandler.PollLoadFailureEvent event) {
        dismissProgressView();
        showDialog("Unable to load the results.", true);
    }

    @Override
    public void onPlayerSelected(final QuestionOption option) {
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message(getString(R.string.activity_motm_prediction_confirmation, option.getValueText()))
                .positiveAction(getString(R.string.activity_vote_button))
                .negativeAction(getString(android.R.string.cancel))
                .build(getActivity());

        // Only the positive action votes, and it dismisses the dialog first. Cancel just dismisses
        // it.
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                vote(option);
            }
        });
        dialog.negativeActionClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    private void vote(QuestionOption option) {
        // Uses the question id stored by playersLoaded together with the chosen option's id.
        PredictionRequestBody body = getOptionRequestBody(question.getId(), option.getId());
        // The reply goes to predictionResponseHandler. The success text comes from
        // getSuccessMessage.
        service.vote(BuildConfig.CLUB_ID, activity.getId(), body).enqueue(predictionResponseHandler);
        // The call is queued and runs asynchronously, so the progress views appear while the vote
        // is in flight.
        showProgress(R.string.activity_vote_submitting_message);
    }

    private void showProgress(int text) {
        // text is a string resource id. It is shown next to the spinner.
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dismissProgressView() {
        // Hides both the spinner and its message. Each load and failure handler calls this before
        // doing anything else.
        progressView.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    @Override
    protected int getSuccessMessage() {
        // Resource id of the text shown after a successful vote.
        return R.string.activity_vote_success_message;
    }
}
