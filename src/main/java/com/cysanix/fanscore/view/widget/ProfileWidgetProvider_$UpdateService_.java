/*
 * Sets up the widget update service's collaborators when the service is created. onCreate runs
 * init_, which takes the preferences from a new ProfilePreferences_ and the injector, bus,
 * response handlers and profile service from each class's getInstance_. init_ then calls
 * onInjectDependencies, and only after that does the base onCreate run. intent(context) is where
 * callers start building the intent for this service.
 */
package com.cysanix.fanscore.view.widget;

import android.content.Context;

import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.service.response.leaderboard.LeaderboardResponseHandler_;
import com.cysanix.fanscore.service.response.profile.ProfileResponseHandler_;

public final class ProfileWidgetProvider_$UpdateService_
    extends ProfileWidgetProvider$UpdateService
{


    /**
     * Returns a fresh builder bound to the given context on each call.
     */
    public static ProfileWidgetProvider_$UpdateService_$IntentBuilder_ intent(Context context) {
        return new ProfileWidgetProvider_$UpdateService_$IntentBuilder_(context);
    }

    @Override
    public void onCreate() {
        // init_ runs before super.onCreate because the base onCreate registers on bus, which must
        // already be assigned.
        init_();
        super.onCreate();
    }

    private void init_() {
        profilePreferences = new ProfilePreferences_(this);
        injector = Injector_.getInstance_(this);
        bus = FanScoreBus_.getInstance_(this);
        profileResponseHandler = ProfileResponseHandler_.getInstance_(this);
        leaderboardResponseHandler = LeaderboardResponseHandler_.getInstance_(this);
        profileService = ProfileService_.getInstance_(this);
        // Runs last because the injection call reads injector, assigned just above.
        onInjectDependencies();
    }

}
