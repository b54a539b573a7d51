package com.cysanix.fanscore.internal.view;

import android.support.v4.app.Fragment;

import com.cysanix.fanscore.FanScoreApplication;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus_;

import org.greenrobot.eventbus.Subscribe;

/**
 * A base fragment that is subscribed to the app event bus while started and is handed to the leak
 * watcher once destroyed.
 */
public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        FanScoreBus_.getInstance_(getContext()).register(this);
    }

    @Override
    public void onStop() {
        FanScoreBus_.getInstance_(getContext()).unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FanScoreApplication.getRefWatcher(getActivity()).watch(this);
    }

    @Subscribe
    public void onEvent(Event event) {

    }

}
