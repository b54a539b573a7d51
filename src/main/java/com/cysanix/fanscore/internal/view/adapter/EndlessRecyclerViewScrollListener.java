package com.cysanix.fanscore.internal.view.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * An endless, infinite scrolling listener for recycler views.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // The total number of items in the data set after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;

    /**
     * More is loaded once the last visible position is within 50 items of the end.
     */
    private static final int visibleThreshold = 50;

    // Sets the starting page index
    private static final int startingPageIndex = 0;

    private int currentPage = 0;

    private LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // Holds the last visible adapter position, not a count of visible items.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // A smaller total means the list was cleared or replaced, so paging restarts from
        // startingPageIndex.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            // An empty list counts as loading until the first items arrive.
            if (totalItemCount == 0) { loading = true; }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount);
            // Stays true until the item count grows, so onLoadMore fires only once per page.
            loading = true;
        }
    }

    /**
     * page is 1 on the first call because currentPage is incremented before the callback.
     */
    public abstract void onLoadMore(int page, int totalItemsCount);
}
