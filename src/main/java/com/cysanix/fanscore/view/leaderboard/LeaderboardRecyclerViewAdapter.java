/*
 * Supplies leaderboard rows to a RecyclerView. It inflates one row layout per view holder and
 * binds the item at each position, using the context field that the generated subclass assigns.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.view.adapter.RecyclerViewAdapterBase;
import com.cysanix.fanscore.internal.view.widget.ViewWrapper;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardItem;
import com.cysanix.fanscore.synergy.R;

public class LeaderboardRecyclerViewAdapter extends RecyclerViewAdapterBase<LeaderboardItem, LeaderboardItemView> {

    Context context;

    @Override
    protected LeaderboardItemView onCreateItemView(ViewGroup parent, int viewType) {
        // The cast works only while the root of layout_leaderboard_item is a LeaderboardItemView.
        // Passing false lets RecyclerView attach the row itself while still using the parent's
        // layout params.
        return (LeaderboardItemView) LayoutInflater
                .from(context)
                .inflate(R.layout.layout_leaderboard_item, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewWrapper<LeaderboardItemView> holder, int position) {
        LeaderboardItemView view = holder.getView();
        LeaderboardItem item = items.get(position);
        view.bind(item);
    }
}
