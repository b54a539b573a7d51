/*
 * Lists the activities whose fields the activity subcomponent fills, each through its own inject
 * overload. A caller gets this component from ApplicationComponent.plus() before calling inject.
 * DaggerApplicationComponent implements this interface, so adding an activity here needs a
 * matching injector there, or the class no longer compiles.
 */
package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.account.ChangePasswordActivity;
import com.cysanix.fanscore.view.account.LoginActivity;
import com.cysanix.fanscore.view.leaderboard.LeaderboardActivity;
import com.cysanix.fanscore.view.profile.EditProfileActivity;
import com.cysanix.fanscore.view.PreferencesActivity;
import com.cysanix.fanscore.view.feedback.FeedbackActivity;
import com.cysanix.fanscore.view.feedback.ReportAbuseActivity;
import com.cysanix.fanscore.view.fixtures.FixturesActivity;
import com.cysanix.fanscore.view.activities.ActivitiesActivity;

public interface ActivityComponent {

    /**
     * The overload is chosen by the argument's static type, so an activity passed as a supertype
     * would not reach its own overload.
     */
    void inject(LoginActivity activity);

    void inject(ChangePasswordActivity activity);

    void inject(FixturesActivity activity);

    void inject(FeedbackActivity activity);

    void inject(ReportAbuseActivity activity);

    void inject(PreferencesActivity activity);

    void inject(LeaderboardActivity activity);

    void inject(EditProfileActivity activity);

    void inject(ActivitiesActivity activity);
}
