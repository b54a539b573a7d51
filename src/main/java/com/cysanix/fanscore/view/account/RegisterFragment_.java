/*
 * Wires RegisterFragment at run time. In onCreate, init_ reads the minimum password length, gets
 * the input method manager and the beans, and then calls onInjectDependencies. onCreateView keeps
 * the root view, inflating the registration layout when the parent gives none. onViewCreated then
 * fires the notifier, so onViewChanged binds the fields, clicks and text watchers and records the
 * screen. onDestroyView drops every view reference, and builder() creates instances that carry
 * their arguments.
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
import com.cysanix.fanscore.service.ProfileService_;
import com.cysanix.fanscore.service.TermsService_;
import com.cysanix.fanscore.service.response.account.RegisterResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;
import com.rey.material.widget.ProgressView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Injects beans, resources and views into RegisterFragment and joins the fields' text changes and
 * the clicks to its methods.
 */
public final class RegisterFragment_ extends RegisterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds the root view from onCreateView until onDestroyView; findViewById searches only inside
     * it.
     */
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while init_ registers on it, then puts the
        // previous one back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view tree, so every lookup
        // returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent wins; the layout is inflated unattached only when the parent
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_register, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the view destroyed these references are cleared; the next onViewCreated looks them
        // up again.
        contentView_ = null;
        emailField = null;
        passwordField = null;
        submitButton = null;
        progressView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getActivity() is used here in onCreate, when the fragment is attached to its activity.
        Resources resources_ = getActivity().getResources();
        // Both are read by the field checks, so they are set before any view reports a change.
        minPasswordLength = resources_.getInteger(R.integer.login_min_password_length);
        inputMethodManager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        injector = Injector_.getInstance_(getActivity());
        profileService = ProfileService_.getInstance_(getActivity());
        registerResponseHandler = RegisterResponseHandler_.getInstance_(getActivity());
        animationManager = AnimationManager_.getInstance_(getActivity());
        termsService = TermsService_.getInstance_(getActivity());
        tracker = FanScoreTracker_.getInstance_(getActivity());
        // Comes last because RegisterFragment.onInjectDependencies reads injector, which is
        // assigned just above.
        onInjectDependencies();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after onCreateView has set contentView_, so the lookups in onViewChanged find
        // the new views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegisterFragment_.FragmentBuilder_ builder() {
        return new RegisterFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // submitButton is assigned before the watchers below are added, so updateSubmitButton has
        // a button to enable.
        emailField = ((EditText) hasViews.findViewById(R.id.emailField));
        passwordField = ((EditText) hasViews.findViewById(R.id.passwordField));
        submitButton = ((Button) hasViews.findViewById(R.id.submit));
        progressView = ((ProgressView) hasViews.findViewById(R.id.progressView));
        // Only used to attach a click listener, so it is not kept in a field.
        View view_viewTermsAndConditions = hasViews.findViewById(R.id.viewTermsAndConditions);
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterFragment_.this.submit();
                }

            });
        }
        if (view_viewTermsAndConditions != null) {
            view_viewTermsAndConditions.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    RegisterFragment_.this.viewTermsAndConditions();
                }

            });
        }
        {
            // Looks up the email field again as a TextView; each text change calls onEmailChanged,
            // which re-checks the submit button.
            final TextView view = ((TextView) hasViews.findViewById(R.id.emailField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        RegisterFragment_.this.onEmailChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        {
            // Likewise, every edit of the password calls onPasswordChanged.
            final TextView view = ((TextView) hasViews.findViewById(R.id.passwordField));
            if (view != null) {
                view.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        RegisterFragment_.this.onPasswordChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }

                });
            }
        }
        // Runs every time views are bound, so the screen is tracked each time the fragment creates
        // its view.
        trackScreen();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RegisterFragment_.FragmentBuilder_, RegisterFragment>
    {

        @Override
        public RegisterFragment build() {
            // Builds RegisterFragment_, not the plain class, so the wiring above runs, and gives
            // it the builder's arguments.
            RegisterFragment_ fragment_ = new RegisterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
