/*
 * Supplies ScoreHistoryFragment with its arguments, dependencies and views. In onCreate it
 * registers on its own notifier, reads userId from the arguments, fetches the injector, response
 * handlers and adapter, then runs Dagger injection. onCreateView inflates the layout unless the
 * parent returns a view, and onViewCreated triggers onViewChanged, which binds the swipe container
 * and list, sets them up and starts the first history and profile loads. The view references are
 * dropped in onDestroyView.
 */
package com.cysanix.fanscore.view.profile.history;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler_;
import com.cysanix.fanscore.service.response.profile.ScoreHistoryResponseHandler_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ScoreHistoryFragment_
    extends ScoreHistoryFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public final static String USER_ID_ARG = "userId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The same swap as in the activities: the registration in init_ targets this fragment's
        // notifier only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups return null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent takes priority; the layout is inflated only when that is null,
        // with attachToRoot false because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_score_history, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are released while the fragment has no view; they are bound again when a new
        // view is created.
        contentView_ = null;
        swipeContainer = null;
        recyclerView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read first, so userId is set before any load.
        injectFragmentArguments_();
        injector = Injector_.getInstance_(getActivity());
        scoreHistoryResponseHandler = ScoreHistoryResponseHandler_.getInstance_(getActivity());
        adapter = ScoreHistoryRecyclerViewAdapter_.getInstance_(getActivity());
        profileResponseHandler = ProfileResponseHandler_.getInstance_(getActivity());
        // Runs last because it uses the injector fetched just above.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each newly created view reruns onViewChanged, so the list is cleared and reloaded from
        // page 0.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ScoreHistoryFragment_$FragmentBuilder_ builder() {
        return new ScoreHistoryFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        swipeContainer = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeContainer));
        recyclerView = ((RecyclerView) hasViews.findViewById(R.id.recyclerView));
        initialiseSwipeToRefresh();
        initialiseRecyclerView();
        // loadScoreHistory clears the adapter and requests page 0; loadProfile acts only for the
        // personal history.
        loadScoreHistory();
        loadProfile();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(USER_ID_ARG)) {
                // The cast needs a Long; a stored null leaves userId null, which is the personal
                // case.
                userId = ((Long) args_.getSerializable(USER_ID_ARG));
            }
        }
    }

}
