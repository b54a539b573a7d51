/*
 * Lists a score history page by page, with pull-to-refresh and endless scrolling. Requests go to
 * FanScoreService with the club id and a page number, and their outcomes arrive as EventBus events
 * in onScoreHistorySuccess or onScoreHistoryFailure, which append to the adapter or show an error
 * dialog. A null userId means the personal history, which also requests the profile; otherwise
 * that user's history is loaded. Views, adapter, handlers and userId are set by
 * ScoreHistoryFragment_, and service by the Dagger members injector through onInjectDependencies.
 */
package com.cysanix.fanscore.view.profile.history;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.di.module.FragmentModule;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.view.BaseFragment;
import com.cysanix.fanscore.internal.view.adapter.EndlessRecyclerViewScrollListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler;
import com.cysanix.fanscore.service.response.profile.ScoreHistoryResponseHandler;
import com.cysanix.fanscore.service.response.profile.model.ScoreHistoryResponse;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ScoreHistoryFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    ScoreHistoryRecyclerViewAdapter adapter;

    ProfileResponseHandler profileResponseHandler;

    ScoreHistoryResponseHandler scoreHistoryResponseHandler;

    SwipeRefreshLayout swipeContainer;

    RecyclerView recyclerView;

    /**
     * Null selects the personal history; a value selects that user's history.
     */
    Long userId;

    FanScoreService service;
    Injector injector;

    /**
     * Builds a subcomponent with a FragmentModule for this fragment and injects into it, which
     * fills service; this must happen before any load call.
     */
    void onInjectDependencies() {
        injector.getComponent()
                .plus(new FragmentModule(this))
                .inject(this);
    }

    void initialiseSwipeToRefresh() {
        swipeContainer.setOnRefreshListener(this);
    }

    void initialiseRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Asks for further pages as the list is scrolled; page 0 itself comes from
        // loadScoreHistory().
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadScoreHistory(page);
            }
        };

        recyclerView.addOnScrollListener(scrollListener);

        // Colours the refresh spinner with the app's primary colour.
        swipeContainer.setColorSchemeColors(ColorUtil.getPrimaryColor(getContext()));
    }

    void loadScoreHistory() {
        // Clearing first makes a refresh replace the list rather than append to it, so the next
        // result inserts from position 0.
        adapter.clear();
        loadScoreHistory(0);
    }

    void loadScoreHistory(int page) {
        // Measuring first lets the refresh indicator show before the layout has been laid out
        swipeContainer.measure(View.MEASURED_SIZE_MASK, View.MEASURED_HEIGHT_STATE_SHIFT);
        swipeContainer.setRefreshing(true);

        // With a null userId the overload without a user id is used, which requests the personal
        // history.
        if (isPersonalScoreHistory()) {
            service.getScoreHistory(BuildConfig.CLUB_ID, page).enqueue(scoreHistoryResponseHandler);
        } else {
            service.getScoreHistory(BuildConfig.CLUB_ID, userId, page).enqueue(scoreHistoryResponseHandler);
        }
    }

    void loadProfile() {
        // The profile is requested only for the personal history, and its response goes to
        // profileResponseHandler.
        if (isPersonalScoreHistory()) {
            service.getProfile().enqueue(profileResponseHandler);
        }
    }

    private boolean isPersonalScoreHistory() {
        return userId == null;
    }

    @Override
    public void onRefresh() {
        loadScoreHistory();
    }

    @Subscribe
    public void onScoreHistorySuccess(ScoreHistoryResponseHandler.ScoreHistorySuccessEvent event) {
        // The indicator is stopped on both success and failure, so the spinner does not stay on
        // after a request ends.
        swipeContainer.setRefreshing(false);
        List<ScoreHistoryResponse.ScoreHistoryResult> items = event.getResults();
        // The count taken before adding is the first inserted index. For example, with 20 items
        // shown and 10 arriving, positions 20 to 29 are announced as inserted.
        int itemCount = adapter.getItemCount();
        adapter.addItems(items);

        adapter.notifyItemRangeInserted(itemCount, items.size());
    }

    @Subscribe
    public void onScoreHistoryFailure(ScoreHistoryResponseHandler.ScoreHistoryFailureEvent event) {
        swipeContainer.setRefreshing(false);

        // The dialog closes the screen: OK dismisses it and then calls onBackPressed on the host
        // activity.
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Score history could not be loaded.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(getContext());
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getActivity().onBackPressed();
            }
        }).show();
    }

}
