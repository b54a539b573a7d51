package com.cysanix.fanscore.internal.di;

import com.cysanix.fanscore.view.account.EmailLoginFragment;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment;
import com.cysanix.fanscore.view.account.RegisterFragment;
import com.cysanix.fanscore.view.account.ResetPasswordFragment;
import com.cysanix.fanscore.view.profile.history.ScoreHistoryFragment;

public interface FragmentComponent {

    void inject(EmailLoginFragment fragment);

    void inject(ForgottenPasswordFragment fragment);

    void inject(RegisterFragment fragment);

    void inject(ResetPasswordFragment fragment);

    void inject(ScoreHistoryFragment fragment);
}
