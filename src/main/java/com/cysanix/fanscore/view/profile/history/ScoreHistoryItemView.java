/*
 * Shows one score-history entry as a card. bind fills four text views from a result's timestamp,
 * description and points. Those view fields are looked up by ScoreHistoryItemView_ once inflation
 * finishes, so bind may only be called after that.
 */
package com.cysanix.fanscore.view.profile.history;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScoreHistoryItemView extends CardView {

    TextView scoreHistoryDescription;

    TextView scoreHistoryPoints;

    TextView scoreHistoryDate;

    TextView scoreHistoryMonth;

    public ScoreHistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The timestamp is read as milliseconds since the epoch. With dd and MMM in the default
     * locale, a March 5 entry shows 05 and, in English, Mar. Points are passed as the argument of
     * a format string resource.
     */
    public void bind(ScoreHistoryResponse.ScoreHistoryResult scoreHistoryResult) {
        Date date = new Date(scoreHistoryResult.getTimestamp());

        SimpleDateFormat dayFormatter = new SimpleDateFormat("dd", Locale.getDefault());
        this.scoreHistoryDate.setText(dayFormatter.format(date));

        SimpleDateFormat monthFormatter = new SimpleDateFormat("MMM", Locale.getDefault());
        this.scoreHistoryMonth.setText(monthFormatter.format(date));

        this.scoreHistoryDescription.setText(scoreHistoryResult.getDescription());

        this.scoreHistoryPoints.setText(getResources().getString(R.string.score_history_points,
                scoreHistoryResult.getPoints()));
    }
}
