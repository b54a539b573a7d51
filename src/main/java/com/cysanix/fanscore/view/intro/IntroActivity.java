/*
 * Shows a three-slide introduction whose only exits are the join and already-member buttons, both
 * of which record the intro as seen and open login. init tints the background image, wires the two
 * buttons, adds the slides through the fragment builder, hides the status bar, skip button and
 * progress button, and then logs the screen view. The setContentView override fixes the layout, so
 * the ids looked up in init always come from activity_intro.
 */
package com.cysanix.fanscore.view.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.github.paolorotolo.appintro.AppIntro;
import com.cysanix.fanscore.internal.AppPreferences_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.logging.Screen;
import com.cysanix.fanscore.internal.util.ColorUtil;
import com.cysanix.fanscore.synergy.R;
import com.cysanix.fanscore.view.account.LoginActivity_;

public class IntroActivity extends AppIntro {

    @Override
    public void init(Bundle savedInstanceState) {
        // Background and buttons are looked up by id, and each lookup is null-checked, so a layout
        // without one of these views just skips that step.
        initialiseBackground();
        initialiseButtons();
        
        // Slides appear in the order added (fixtures, predictions, leaderboard), and each carries
        // its header, body and image as fragment arguments.
        addSlide(
                new IntroFragment_$FragmentBuilder_()
                        .header(getString(R.string.intro_first_header))
                        .body(getString(R.string.intro_first_body))
                        .imageResource(R.drawable.intro_fixtures)
                        .build());
        addSlide(
                new IntroFragment_$FragmentBuilder_()
                        .header(getString(R.string.intro_second_header))
                        .body(getString(R.string.intro_second_body))
                        .imageResource(R.drawable.intro_predictions)
                        .build());
        addSlide(
                new IntroFragment_$FragmentBuilder_()
                        .header(getString(R.string.intro_third_header))
                        .body(getString(R.string.intro_third_body))
                        .imageResource(R.drawable.intro_leaderboard)
                        .build());

        showStatusBar(false);
        showSkipButton(false);
        setProgressButtonEnabled(false);

        trackScreenView();
    }

    private void initialiseButtons() {
        View joinNowView = findViewById(R.id.joinNow);
        if (joinNowView != null) {
            joinNowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracks the join action under its own string before the shared login
                    // hand-off; the member button below does the same with the login action
                    // string.
                    FanScoreTracker_.getInstance_(v.getContext()).trackActionEvent(getString(R.string.intro_join_action));
                    startLoginActivity();
                }
            });
        }

        View alreadyMemberView = findViewById(R.id.alreadyMember);
        if (alreadyMemberView != null) {
            alreadyMemberView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FanScoreTracker_.getInstance_(v.getContext()).trackActionEvent(getString(R.string.intro_login_action));
                    startLoginActivity();
                }
            });
        }
    }

    private void trackScreenView() {
        FanScoreTracker_.getInstance_(this).trackScreen(Screen.INTRO);
    }

    private void initialiseBackground() {
        ImageView background = (ImageView) findViewById(R.id.background);

        if (background != null) {
            ColorUtil.tintDrawable(this, background.getDrawable());
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The requested layout is ignored; the intro always uses its own layout.
        getDelegate().setContentView(R.layout.activity_intro);
    }

    /**
     * The skip and progress buttons are hidden in init, so these callbacks are left empty.
     */
    @Override
    public void onSkipPressed() { }

    @Override
    public void onNextPressed() { }

    @Override
    public void onDonePressed() { }

    @Override
    public void onSlideChanged() { }

    final void startLoginActivity() {
        // The seen-intro flag is set before login starts; this activity does not finish itself
        // here.
        new AppPreferences_(this).viewedIntroScreens().put(true);
        LoginActivity_.intent(this).start();
    }

}
