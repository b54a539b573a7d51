/*
 * Lists the fragments the fragment subcomponent can fill in. It is built from a FragmentModule,
 * and that module's FragmentManager backs the FragmentNavigator given to the email-login,
 * forgotten-password and reset-password fragments.
 */
package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.account.EmailLoginFragment;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment;
import com.cysanix.fanscore.view.account.RegisterFragment;
import com.cysanix.fanscore.view.account.ResetPasswordFragment;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment;
import com.cysanix.fanscore.view.activities.ActivitiesFragment;
import com.cysanix.fanscore.view.activities.prediction.fs.FirstScorerPredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.gt.GoalTimePredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.motm.MotmPredictionFragment;
import com.cysanix.fanscore.view.activities.prediction.score.ScorePredictionFragment;

public interface FragmentComponent {

    void inject(EmailLoginFragment fragment);

    void inject(ForgottenPasswordFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(ResetPasswordFragment fragment);

    void inject(ScoreHistoryFragment fragment);

    void inject(ActivitiesFragment fragment);

    /**
     * The four prediction fragments also receive the PredictionFragment field, Picasso, because
     * their injectors run the PredictionFragment injector before setting their own service field.
     */
    void inject(ScorePredictionFragment fragment);

    void inject(GoalTimePredictionFragment fragment);

    void inject(FirstScorerPredictionFragment fragment);

    void inject(MotmPredictionFragment fragment);
}
