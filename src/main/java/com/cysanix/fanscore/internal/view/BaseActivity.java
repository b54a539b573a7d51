/*
 * A base activity for the app's screens. It listens on the app event bus only while started, and
 * reports foreground and background state to the Snowplow tracker on resume and pause. When any
 * started screen receives TokenExpiredEvent, it drops the logged-in state and sends the user to a
 * fresh login task.
 */
package com.cysanix.fanscore.internal.view;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.Event;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.SnowplowTracker_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.view.account.LoginActivity_;

import org.greenrobot.eventbus.Subscribe;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so stopped activities
        // never receive events and are not kept alive by the bus.
        FanScoreBus_.getInstance_(this).register(this);
    }

    @Override
    public void onStop() {
        FanScoreBus_.getInstance_(this).unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(TokenExpiredEvent event) {
        // The login screen ignores the event so it does not relaunch itself.
        if (!(this instanceof LoginActivity_)) {
            // The injector's component and the stored profile are cleared before login starts. The
            // flags wipe the whole task, so Back cannot return to a logged-in screen.
            Injector_.getInstance_(this).setComponent(null);
            ProfileService_.getInstance_(this).clearProfile();
            LoginActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SnowplowTracker_.getInstance_(this).setIsBackground(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SnowplowTracker_.getInstance_(this).setIsBackground(false);
    }

    public static class TokenExpiredEvent extends Event {
    }
}
