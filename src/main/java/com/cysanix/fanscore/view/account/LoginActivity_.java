/*
 * Runs the login screen on top of LoginActivity and wires it at run time. During onCreate this
 * class registers itself on its own view notifier. It then fills LoginActivity's bean fields and
 * calls onInjectDependencies, and only after that runs the parent's onCreate. Setting the layout
 * fires the notifier, so onViewChanged binds the views and click listeners and then calls the
 * screen's four initialise steps. onActivityResult sends each known request code to its result
 * method, and IntentBuilder_ starts the activity from a context or a support fragment.
 */
package com.cysanix.fanscore.view.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.event.FanScoreBus_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.internal.view.widget.FanScoreTwitterLoginButton;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.service.response.account.FacebookLoginResponseHandler_;
import com.cysanix.fanscore.service.response.account.TwitterLoginResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class to start via intent(). It injects LoginActivity's fields, binds its views and clicks,
 * and hands the credential request codes 1, 2 and 3 to their result methods.
 */
public final class LoginActivity_ extends LoginActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered in init_; each setContentView overload fires it so
     * onViewChanged runs once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Making this notifier the current one means the registerOnViewChangedListener call inside
        // init_ lands here, and restoring the previous one afterwards keeps later registrations
        // elsewhere off this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ comes first so every bean field and onInjectDependencies are in place by the time
        // LoginActivity.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier swap is undone; the override below still notifies
        // this activity's own notifier, which is what binds the views.
        setContentView(R.layout.activity_login);
    }

    /**
     * Registers the listener first, assigns every bean field, and calls onInjectDependencies last,
     * after all of those fields hold values.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injector = Injector_.getInstance_(this);
        bus = FanScoreBus_.getInstance_(this);
        profileService = ProfileService_.getInstance_(this);
        tracker = FanScoreTracker_.getInstance_(this);
        facebookLoginResponseHandler = FacebookLoginResponseHandler_.getInstance_(this);
        twitterLoginResponseHandler = TwitterLoginResponseHandler_.getInstance_(this);
        onInjectDependencies();
    }

    /**
     * Each overload notifies after the parent has set the content, so views are bound however the
     * layout is supplied.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LoginActivity_.IntentBuilder_ intent(Context context) {
        return new LoginActivity_.IntentBuilder_(context);
    }

    public static LoginActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LoginActivity_.IntentBuilder_(fragment);
    }

    /**
     * Looks up the views in the new layout. Any id the layout lacks yields null, and its click
     * listener is then skipped.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        loginWithFacebookButton = ((Button) hasViews.findViewById(R.id.loginWithFacebook));
        facebookProgressView = ((ProgressView) hasViews.findViewById(R.id.facebookProgressView));
        // The Twitter button gets no click listener here, unlike the Facebook and email entries.
        loginWithTwitterButton = ((FanScoreTwitterLoginButton) hasViews.findViewById(R.id.loginWithTwitter));
        twitterProgressView = ((ProgressView) hasViews.findViewById(R.id.twitterProgressView));
        View view_loginWithEmail = hasViews.findViewById(R.id.loginWithEmail);
        View view_register = hasViews.findViewById(R.id.register);
        if (view_loginWithEmail != null) {
            view_loginWithEmail.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    LoginActivity_.this.loginWithEmail();
                }

            });
        }
        if (loginWithFacebookButton != null) {
            loginWithFacebookButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    LoginActivity_.this.loginWithFacebook();
                }

            });
        }
        if (view_register != null) {
            view_register.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    LoginActivity_.this.register();
                }

            });
        }
        // These run only after the view fields above are assigned, so they can use the buttons and
        // progress views.
        trackScreen();
        initialiseNavigator();
        initialiseFacebookLogin();
        initialiseTwitterLogin();
    }

    /**
     * The parent sees every result first. Then request code 1 goes to onHintResult, 2 to
     * onSaveCredentialResult and 3 to onReadCredentialResult, and any other code is left to the
     * parent alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  1 :
                onHintResult(resultCode, data);
                break;
            case  2 :
                onSaveCredentialResult(resultCode, data);
                break;
            case  3 :
                onReadCredentialResult(resultCode, data);
                break;
        }
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<LoginActivity_.IntentBuilder_>
    {

        /**
         * Set only by the fragment constructor; when present, the result returns to that fragment
         * rather than to the activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // There are three routes. A fragment starts it for a result, an Activity context
            // starts it through ActivityCompat with lastOptions, and any other context calls plain
            // startActivity, where requestCode is dropped and no result comes back.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
