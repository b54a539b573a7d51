/*
 * Lets the fan pick the first scorer from the first question of the activity and vote for it. The
 * wrapping subclass sets the fields, calls onInjectDependencies during onCreate, and once the
 * views are bound calls trackScreen, initialiseRecyclerView and loadPlayers in that order. Results
 * of loading and voting come back as response-handler events, handled here and in
 * PredictionFragment. A tap in the list enables submit, and submit sends the adapter's current
 * selection.
 */
package com.cysanix.fanscore.view.activities.prediction.fs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.comparator.PlayerPositionComparator;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.request.activity.prediction.PredictionRequestBody;
import com.cysanix.fanscore.service.response.activity.PredictionResponseHandler;
import com.cysanix.fanscore.service.response.activity.QuestionsResponseHandler;
import com.cysanix.fanscore.service.response.activity.model.Question;
import com.cysanix.fanscore.service.response.activity.model.QuestionOption;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.activities.prediction.PlayerRecyclerViewAdapter;
import com.cysanix.fanscore.view.activities.prediction.PredictionFragment;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for predicting the first scorer. The players come from the activity's questions, ordered
 * by position, with the "nobody" option last; the chosen option's id is sent as the answer to the
 * first question.
 */
public class FirstScorerPredictionFragment extends PredictionFragment
        implements PlayerRecyclerViewAdapter.OnPlayerSelectedListener {

    /**
     * service is filled by the component built in onInjectDependencies; injector and the two
     * handlers must be set before that call.
     */
    FanScoreService service;

    Injector injector;

    QuestionsResponseHandler questionsResponseHandler;

    PredictionResponseHandler predictionResponseHandler;

    RecyclerView recyclerView;

    Button submitButton;

    ProgressView progressView;

    TextView message;

    /**
     * Created in initialiseRecyclerView; it holds the fan's selection, which submit reads.
     */
    private PlayerRecyclerViewAdapter adapter;

    /**
     * Null until playersLoaded succeeds; submit reads its id.
     */
    private Question question;

    void onInjectDependencies() {
        // Builds a component with a FragmentModule for this fragment and injects into it.
        injector.getComponent().plus(new FragmentModule(this)).inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.FIRST_SCORER);
    }

    void initialiseRecyclerView() {
        adapter = new PlayerRecyclerViewAdapter(getContext(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    void loadPlayers() {
        showProgress(R.string.activity_loading_team_details);
        // The outcome arrives as one of the two QuestionsResponseHandler events handled below.
        service.getQuestions(BuildConfig.CLUB_ID, activity.getId()).enqueue(questionsResponseHandler);
    }

    @Subscribe
    public void playersLoaded(QuestionsResponseHandler.QuestionsResponseSuccessEvent event) {
        dismissProgressView();
        List<Question> questions = event.getQuestions();
        // With no questions there is nothing to choose, so the dialog returns the fan to the list
        // once OK is pressed.
        if (questions.isEmpty()) {
            showDialog("Unable to load the players.", true);
            return;
        }
        // Only the first question is used; any others are ignored.
        question = questions.get(0);

        List<QuestionOption> players = new ArrayList<>();
        QuestionOption nobody = null;
        for (QuestionOption option : question.getOptions()) {
            Map<String, String> metadata = option.getMetadata();
            // An option counts as "nobody" when its metadata has the NOBODY key, whatever the
            // value; if several do, only the last is kept and listed.
            if (metadata != null && metadata.containsKey(QuestionOption.NOBODY)) {
                nobody = option;
            } else {
                players.add(option);
            }
        }
        // The comparator needs a position on every option, which "nobody" does not have.
        Collections.sort(players, new PlayerPositionComparator());
        // Appended after sorting so that it stays the last row.
        if (nobody != null) {
            players.add(nobody);
        }

        // Clearing first keeps a repeated load from listing the players twice.
        adapter.clear();
        adapter.addItems(players);
    }

    @Subscribe
    public void playersFailed(QuestionsResponseHandler.QuestionsResponseFailureEvent event) {
        dismissProgressView();
        showDialog("Unable to load the players.", true);
    }

    @Override
    public void onPlayerSelected(QuestionOption option) {
        // The selection itself lives in the adapter and is read again when submit runs.
        submitButton.setEnabled(true);
    }

    void submit() {
        // Reads the selection at submit time, so the last row tapped is the one sent.
        PredictionRequestBody body = getOptionRequestBody(question.getId(), adapter.getSelected().getId());
        service.vote(BuildConfig.CLUB_ID, activity.getId(), body).enqueue(predictionResponseHandler);
        // Showing progress disables the button, so the vote cannot be sent a second time while the
        // first is pending.
        showProgress(R.string.activity_prediction_submitting_message);
    }

    /**
     * Shared by loading and submitting; text is a string resource id.
     */
    private void showProgress(int text) {
        submitButton.setEnabled(false);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dismissProgressView() {
        progressView.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        // Submit stays off until a player has been chosen.
        submitButton.setEnabled(adapter.getSelected() != null);
    }
}
