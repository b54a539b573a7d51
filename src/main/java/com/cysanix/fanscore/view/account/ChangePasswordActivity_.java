/*
 * Subclass of ChangePasswordActivity that fills its resources and beans before the base onCreate
 * runs, then sets the layout, which calls onViewChanged. That callback binds the toolbar, both
 * password fields, the submit button and the progress view, sends a click on submit to submit(),
 * and sends every text change in either password field to onPasswordChanged. Up in the options
 * menu goes to homeSelected unless the superclass handles the item. IntentBuilder_ starts the
 * screen from a Context or a support Fragment.
 */
package com.cysanix.fanscore.view.account;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanix.fanscore.internal.animation.AnimationManager_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.service.response.account.ChangePasswordResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class to start via intent(). It injects ChangePasswordActivity's fields, binds its views,
 * joins both password fields' text changes and the submit click to its methods, and sends Up to
 * homeSelected.
 */
public final class ChangePasswordActivity_ extends ChangePasswordActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Listeners registered while this is the current notifier are called after every
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shared current notifier is swapped for this instance's one only while init_ and
        // super.onCreate run, then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here, after super.onCreate, is what triggers onViewChanged and so the
        // view binding.
        setContentView(R.layout.activity_change_password);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resources are read through the activity itself, which is already attached to its context
        // when onCreate runs.
        Resources resources_ = this.getResources();
        // Both are read by the field checks, so they are set before any view reports a change.
        minPasswordLength = resources_.getInteger(R.integer.login_min_password_length);
        // Looked up from the system service; the base class can use it for the soft keyboard.
        inputMethodManager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        injector = Injector_.getInstance_(this);
        changePasswordResponseHandler = ChangePasswordResponseHandler_.getInstance_(this);
        animationManager = AnimationManager_.getInstance_(this);
        // Called after every bean is assigned, so injection can rely on injector.
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after the layout is set lets onViewChanged find the new views; each call binds
        // them again.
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

    public static ChangePasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ChangePasswordActivity_.IntentBuilder_(context);
    }

    public static ChangePasswordActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ChangePasswordActivity_.IntentBuilder_(fragment);
    }

    /**
     * A missing id leaves its field null, and each listener is added only if its view exists.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        passwordField = ((EditText) hasViews.findViewById(R.id.passwordField));
        newPasswordField = ((EditText) hasViews.findViewById(R.id.newPasswordField));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        // submitButton is null when the layout has no submit view, so no click listener is set.
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChangePasswordActivity_.this.submit();
                }

            });
        }
        {
            // The same view as passwordField, looked up again as a TextView to add the watcher.
            final TextView view = ((TextView) hasViews.findViewById(R.id.passwordField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // onTextChanged fires on every edit, including text set from code, and
                        // both fields call the same method without saying which one changed.
                        ChangePasswordActivity_.this.onPasswordChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        {
            final TextView view = ((TextView) hasViews.findViewById(R.id.newPasswordField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // A change in the new password field runs the same check as the current
                        // password field.
                        ChangePasswordActivity_.this.onPasswordChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        // Runs after toolbar is bound, since the toolbar setup needs the view.
        initialiseToolbar();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item the superclass reports as handled stops here; only an unhandled Up item reaches
        // homeSelected.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        int itemId_ = item.getItemId();
        if (itemId_ == android.R.id.home) {
            homeSelected();
            return true;
        }
        // Returning false lets the framework pass the item on to other handlers.
        return false;
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<ChangePasswordActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ChangePasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ChangePasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result returns to that fragment; otherwise to the starting
            // Activity.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A Context that is not an Activity cannot get a result back, so requestCode
                    // is not used here.
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
