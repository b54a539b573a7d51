/*
 * Shows the club leaderboard in a pull-to-refresh list, starting with a personal view and
 * switching to a paged full view on request. The view-full button's visibility is the mode flag:
 * visible means personal, and once hidden it stays hidden for this activity. The load methods
 * start requests whose results arrive as success or failure events on the @Subscribe methods,
 * which append rows or show an error dialog. The binding subclass supplies the fields and calls
 * the initialise and load methods once the views exist.
 */
package com.cysanix.fanscore.view.leaderboard;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cysanix.fanscore.BuildConfig;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector;
import com.cysanix.fanscore.internal.logging.FanScoreTracker;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.internal.util.TextUtil;
import com.cysanix.fanscore.internal.view.BaseActivity;
import com.cysanix.fanscore.internal.view.adapter.EndlessRecyclerViewScrollListener;
import com.cysanix.fanscore.service.FanScoreService;
import com.cysanix.fanscore.service.response.leaderboard.LeaderboardResponseHandler;
import com.cysanix.fanscore.service.response.leaderboard.model.LeaderboardItem;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.fixtures.FixturesActivity_;
import com.rey.material.app.Dialog;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.Button;

import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LeaderboardActivity
        extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {

    Toolbar toolbar;

    SwipeRefreshLayout swipeContainer;

    RecyclerView recyclerView;

    Button viewFullLeaderboardButton;

    LeaderboardRecyclerViewAdapter adapter;

    ProfilePreferences_ preferences;

    Injector injector;

    LeaderboardResponseHandler leaderboardResponseHandler;

    FanScoreTracker tracker;

    FanScoreService service;

    int batchSize;

    void onInjectDependencies() {
        // Nothing else in this class assigns service, so this injection must run before any load.
        injector.getComponent().plus().inject(this);
    }

    void trackScreen() {
        tracker.trackScreen(Screen.LEADERBOARD);
    }

    void initialiseToolbar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            actionBar.setDisplayShowHomeEnabled(true);

        }
    }

    void initialiseSwipeToRefresh() {
        swipeContainer.setOnRefreshListener(this);
    }

    void initialiseRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(
                new EndlessRecyclerViewScrollListener(layoutManager) {
                    @Override
                    public void onLoadMore(int page, int totalItemsCount) {
                        if (!isViewingPersonalLeaderboard()) {
                            loadFullLeaderboard(page);
                        }
                    }
                });
        swipeContainer.setColorSchemeColors(ColorUtil.getPrimaryColor(this));
    }

    void loadPersonalLeaderboard() {
        swipeContainer.measure(View.MEASURED_SIZE_MASK, View.MEASURED_HEIGHT_STATE_SHIFT);
        swipeContainer.setRefreshing(true);
        // Clearing before the request means a refresh replaces the list rather than appending to
        // it.
        adapter.clear();
        service.getPersonalLeaderboard(BuildConfig.CLUB_ID, 9).enqueue(leaderboardResponseHandler);
    }

    final void loadFullLeaderboard(int page) {
        swipeContainer.measure(View.MEASURED_SIZE_MASK, View.MEASURED_HEIGHT_STATE_SHIFT);
        swipeContainer.setRefreshing(true);

        // Page 0 starts over and drops the old rows, while later pages append. The offset is
        // page*batchSize with batchSize rows, so a batchSize of 20 and page 2 ask for offset 40
        // and 20 rows.
        if (page == 0) {
            adapter.clear();
        }

        service.getLeaderboard(BuildConfig.CLUB_ID, page*batchSize, batchSize).enqueue(leaderboardResponseHandler);
    }

    void homeSelected() {
        // When this activity is the task root there is nothing to go back to, so fixtures is
        // opened and this activity closes; otherwise up acts as back.
        if (isTaskRoot()) {
            FixturesActivity_.intent(this).start();
            finish();
        } else {
            onBackPressed();
        }
    }

    @Subscribe
    public void onLeaderboardSuccess(LeaderboardResponseHandler.LeaderboardSuccessEvent event) {
        swipeContainer.setRefreshing(false);
        List<LeaderboardItem> items = event.getItems();
        // start is taken before adding, so the inserted range covers exactly the new rows: with 20
        // rows shown and 20 received, positions 20 to 39 are announced.
        int start = adapter.getItemCount();
        adapter.addItems(items);

        int count = items.size();
        adapter.notifyItemRangeInserted(start, count);
    }

    @Subscribe
    public void onLeaderboardFailure(LeaderboardResponseHandler.LeaderboardFailureEvent event) {
        swipeContainer.setRefreshing(false);
        final Dialog dialog = new SimpleDialog.Builder(R.style.FanScoreAlertDialog)
                .message("Leaderboard could not be loaded.")
                .title("Sorry")
                .positiveAction(getString(android.R.string.ok))
                .build(this);

        // Confirming the error also leaves the screen through back.
        dialog.positiveActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onBackPressed();
            }
        }).show();
    }

    void viewFullLeaderboard() {
        // Hiding the button is what switches isViewingPersonalLeaderboard to full mode, before the
        // first full page is requested.
        viewFullLeaderboardButton.setVisibility(View.GONE);
        recyclerView.setPadding(0, 0, 0, 0);
        loadFullLeaderboard(0);
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads whichever mode is active, and restarts the full view from page
        // 0.
        if (isViewingPersonalLeaderboard()) {
            loadPersonalLeaderboard();
        } else {
            loadFullLeaderboard(0);
        }
    }

    final boolean isViewingPersonalLeaderboard() {
        return viewFullLeaderboardButton.getVisibility() == View.VISIBLE;
    }

    void share() {
        tracker.trackActionEvent("Share Rank");
        // The rank comes from stored profile preferences, not from the loaded list. It is
        // formatted with the default locale's grouping (1234 becomes 1,234 in an English locale)
        // and paired with its ordinal suffix.
        Integer rank = preferences.rank().get();
        NumberFormat numberFormat = NumberFormat.getInstance();
        String formattedRank = numberFormat.format(rank);
        String rankSuffix = TextUtil.getOrdinalSuffix(rank);
        // Every occurrence of FanScore in the app name gains a leading # in the shared text.
        String appName = getString(
                R.string.fanScoreAppName).replace("FanScore", "#FanScore");
        String text = getString(R.string.leaderboard_share_message,
                formattedRank, rankSuffix, appName);

        Intent sendIntent = new Intent()
                .setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, text)
                .setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

}
