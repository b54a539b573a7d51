/*
 * Subclass of PreferencesActivity that fills in its fields and views around the base class's
 * lifecycle. onCreate puts this instance's notifier in place while init_ sets the preferences and
 * beans and registers this object as a view listener, then restores the previous notifier. Each
 * setContentView overload calls onViewChanged after the layout is set, so the toolbar is bound and
 * the toolbar, screen tracking and preferences set up no matter which overload is used.
 * IntentBuilder_ starts the activity from a Context or from a support Fragment, optionally for a
 * result.
 */
package com.cysanix.fanscore.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cysanix.fanscore.internal.AppPreferences_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.service.response.profile.UpdateProfileResponseHandler_;
import com.cysanix.fanscore.synergy.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class to start via intent(). It fills PreferencesActivity's preferences, beans and views and
 * handles the up arrow.
 */
public final class PreferencesActivity_
    extends PreferencesActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance only; listeners registered while it is the current notifier, in
     * init_, are called each time setContentView runs.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the shared current notifier, so the registration in init_ goes to
        // onViewChangedNotifier_; the previous one is put back right after super.onCreate so other
        // objects are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the preferences and beans are already set when the base
        // class's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds the toolbar and adds the preferences.
        setContentView(R.layout.activity_preferences);
    }

    private void init_(Bundle savedInstanceState) {
        appPreferences = new AppPreferences_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injector = Injector_.getInstance_(this);
        profileService = ProfileService_.getInstance_(this);
        updateProfileResponseHandler = UpdateProfileResponseHandler_.getInstance_(this);
        tracker = FanScoreTracker_.getInstance_(this);
        // Runs last, after injector and the other beans have been assigned.
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the layout is set, so findViewById in onViewChanged finds the new
        // views; a second setContentView call binds and initialises everything again.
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

    public static PreferencesActivity_.IntentBuilder_ intent(Context context) {
        return new PreferencesActivity_.IntentBuilder_(context);
    }

    public static PreferencesActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new PreferencesActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null if the layout has no view with this id, and the cast leaves
        // toolbar null.
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        initialiseToolbar();
        trackScreen();
        initialisePreferences();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance; only an unhandled Up item reaches homeSelected,
        // and any other item returns false so the framework keeps looking.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            return true;
        }
        return false;
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<PreferencesActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor; when present, startForResult sends the result to
         * this fragment instead of the activity.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, PreferencesActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The intent is built against the fragment's host activity, which getActivity
            // supplies.
            super(fragment.getActivity(), PreferencesActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment makes its onActivityResult receive the result for
            // requestCode.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A Context that is not an Activity cannot receive a result, so the activity
                    // is started plainly and requestCode is not used.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
