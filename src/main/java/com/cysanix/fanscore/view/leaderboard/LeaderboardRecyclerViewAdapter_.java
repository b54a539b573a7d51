/*
 * Creates the adapter with a context and copies it into the base class's context field.
 * getInstance_ returns a new adapter on every call, and rebind swaps the context.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Context;

public final class LeaderboardRecyclerViewAdapter_
    extends LeaderboardRecyclerViewAdapter {

    private Context savedContext;

    private LeaderboardRecyclerViewAdapter_(Context context) {
        savedContext = context;
        init_();
    }

    public static LeaderboardRecyclerViewAdapter_ getInstance_(Context context) {
        return new LeaderboardRecyclerViewAdapter_(context);
    }

    private void init_() {
        context = savedContext;
    }

    public void rebind(Context context) {
        savedContext = context;
        init_();
    }

}
