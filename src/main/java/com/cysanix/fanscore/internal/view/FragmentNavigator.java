/*
 * Moves between the account screens (email login, register, forgotten password, reset password)
 * inside one container. Each show method builds its fragment, then the shared helper applies slide
 * transitions and swaps it into the container.
 */
package com.cysanix.fanscore.internal.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cysanix.fanscore.internal.animation.TransitionManager;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.EmailLoginFragment_;
import com.cysanix.fanscore.view.account.ForgottenPasswordFragment_;
import com.cysanix.fanscore.view.account.RegisterFragment_;
import com.cysanix.fanscore.view.account.ResetPasswordFragment_;

public class FragmentNavigator {

    /**
     * This must belong to an activity whose layout has R.id.fragmentContainer, or the replace in
     * the helper fails.
     */
    private FragmentManager fragmentManager;

    public FragmentNavigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void showEmailLoginFragment() {
        Fragment fragment = EmailLoginFragment_.builder().build();
        showFragmentWithSlideTransitions(fragment);
    }

    public void showRegisterFragment() {
        Fragment fragment = RegisterFragment_.builder().build();
        showFragmentWithSlideTransitions(fragment);
    }

    public void showForgottenPasswordFragment() {
        Fragment fragment = ForgottenPasswordFragment_.builder().build();
        showFragmentWithSlideTransitions(fragment);
    }

    public void showResetPasswordFragment(String email) {
        // The email is passed as a fragment argument, so the reset screen receives it.
        Fragment fragment = ResetPasswordFragment_.builder()
                .email(email)
                .build();
        showFragmentWithSlideTransitions(fragment);
    }

    private void showFragmentWithSlideTransitions(Fragment fragment) {
        TransitionManager.setSlideEntryTransition(fragment);
        TransitionManager.setSlideExitTransition(fragment);

        // replace removes whatever fragment the container holds. addToBackStack lets Back undo the
        // swap and return to the previous screen. commitAllowingStateLoss lets this run even after
        // the activity has saved its state, at the cost of losing the change if that state is
        // restored.
        fragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
