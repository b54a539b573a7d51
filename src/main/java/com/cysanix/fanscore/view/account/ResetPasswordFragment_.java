/*
 * Wires ResetPasswordFragment at run time. In onCreate, init_ first copies the email argument into
 * the email field, then reads the minimum password length, gets the input method manager and the
 * beans, and calls onInjectDependencies. onCreateView keeps the root view, inflating the reset
 * layout when the parent returns none. onViewCreated fires the notifier, and onViewChanged then
 * binds the fields, the submit click and the text watchers. onDestroyView clears those views
 * again, and builder().email(...) stores the email under the same key that init_ reads.
 */
package com.cysanix.fanscore.view.account;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanix.fanscore.internal.animation.AnimationManager_;
import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.response.account.ResetPasswordResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the email argument, injects beans, resources and views into ResetPasswordFragment and
 * joins the fields' text changes and the submit button's clicks to its methods.
 */
public final class ResetPasswordFragment_ extends ResetPasswordFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * The bundle key written by FragmentBuilder_.email and read in injectFragmentArguments_.
     */
    public static final String EMAIL_ARG = "email";
    /**
     * Set from onCreateView until onDestroyView; outside that span findViewById returns null.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier stays current only while init_ registers the listener; the previous one
        // returns after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent is kept; otherwise the reset layout is inflated unattached to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_reset_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view field is cleared, and onViewChanged assigns them again when a new view is
        // created.
        contentView_ = null;
        codeField = null;
        newPasswordField = null;
        submitButton = null;
        progressView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first, in onCreate, so email holds its value long before submit can
        // run.
        injectFragmentArguments_();
        Resources resources_ = getActivity().getResources();
        // Both are read by the field checks, so they are set before any view reports a change.
        minPasswordLength = resources_.getInteger(R.integer.login_min_password_length);
        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        injector = Injector_.getInstance_(getActivity());
        resetPasswordResponseHandler = ResetPasswordResponseHandler_.getInstance_(getActivity());
        animationManager = AnimationManager_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        // Last, since onInjectDependencies reads injector, which is assigned above.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once contentView_ exists, so onViewChanged finds the views in the new layout.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ResetPasswordFragment_.FragmentBuilder_ builder() {
        return new ResetPasswordFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The code, new password and submit views are assigned before the watchers, so the first
        // edit can already update the button.
        codeField = ((EditText) hasViews.findViewById(R.id.codeField));
        newPasswordField = ((EditText) hasViews.findViewById(R.id.newPasswordField));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ResetPasswordFragment_.this.submit();
                }

            });
        }
        {
            // Every edit of the code field calls onCodeChanged, which re-checks the submit button.
            final TextView view = ((TextView) hasViews.findViewById(R.id.codeField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ResetPasswordFragment_.this.onCodeChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        {
            // Every edit of the new password calls onNewPasswordChanged, which re-checks the same
            // button.
            final TextView view = ((TextView) hasViews.findViewById(R.id.newPasswordField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        ResetPasswordFragment_.this.onNewPasswordChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        // Records the screen each time a view is bound.
        trackScreen();
    }

    /**
     * With no bundle or no "email" key, email keeps its current value, which is null on a new
     * instance.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(EMAIL_ARG)) {
                email = args_.getString(EMAIL_ARG);
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ResetPasswordFragment_.FragmentBuilder_, ResetPasswordFragment>
    {

        @Override
        public ResetPasswordFragment build() {
            // Creates ResetPasswordFragment_ so its wiring runs, and hands over the arguments
            // collected so far.
            ResetPasswordFragment_ fragment_ = new ResetPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Must be called before build, because build passes args to the fragment at that point.
         */
        public ResetPasswordFragment_.FragmentBuilder_ email(String email) {
            args.putString(EMAIL_ARG, email);
            return this;
        }

    }

}
