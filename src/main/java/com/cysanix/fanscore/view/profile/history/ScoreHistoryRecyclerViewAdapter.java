/*
 * Adapter for the score-history list. Each row is a ScoreHistoryItemView inflated from a layout
 * and filled from the result at its position. The context field must be set before rows are
 * created; ScoreHistoryRecyclerViewAdapter_ sets it.
 */
package com.cysanix.fanscore.view.profile.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.view.adapter.RecyclerViewAdapterBase;
import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;
import com.cysanix.fanscore.synergy.R;

public class ScoreHistoryRecyclerViewAdapter extends
        RecyclerViewAdapterBase<ScoreHistoryResponse.ScoreHistoryResult, ScoreHistoryItemView> {

    Context context;

    @Override
    protected ScoreHistoryItemView onCreateItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list attaches rows itself. The cast requires the
        // layout's root to be a ScoreHistoryItemView.
        return ((ScoreHistoryItemView) LayoutInflater.from(context).inflate(
                R.layout.layout_score_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewWrapper<ScoreHistoryItemView> wrapper, int position) {
        ScoreHistoryItemView itemView = wrapper.getView();
        itemView.bind(items.get(position));
    }

}
