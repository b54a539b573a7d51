/*
 * Supplies the context the adapter inflates rows with. Each getInstance_ call builds a new
 * adapter, and rebind swaps in another context. Both copy the context into the base class field
 * that onCreateItemView reads.
 */
package com.cysanix.fanscore.view.profile.history;

import android.content.Context;

public final class ScoreHistoryRecyclerViewAdapter_
    extends ScoreHistoryRecyclerViewAdapter
{

    private Context context_;

    private ScoreHistoryRecyclerViewAdapter_(Context context) {
        context_ = context;
        init_();
    }

    public static ScoreHistoryRecyclerViewAdapter_ getInstance_(Context context) {
        return new ScoreHistoryRecyclerViewAdapter_(context);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
