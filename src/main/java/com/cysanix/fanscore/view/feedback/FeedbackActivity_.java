/*
 * AndroidAnnotations subclass of the feedback screen. onCreate fills the beans and the injected
 * service, then sets the layout. Every setContentView overload fires onViewChanged, which binds
 * the toolbar, sub-header, message field and send button, attaches their listeners and runs the
 * setup. IntentBuilder_ starts the screen from a Context or a support Fragment, and its
 * startForResult decides where any result is delivered.
 */
package com.cysanix.fanscore.view.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cysanix.fanscore.internal.di.Injector_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.service.response.feedback.FeedbackResponseHandler_;
import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.Button;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The class to start via intent(). It fills FeedbackActivity's beans and views, sends on the
 * button, re-validates after each edit of the message and handles the up arrow.
 */
public final class FeedbackActivity_
    extends FeedbackActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * One notifier per activity. init_ registers this activity on it, and the setContentView
     * overloads fire it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While init_ runs, this activity's notifier is current, so the listener registered there
        // is this instance. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout fires onViewChanged, which binds the views and runs the setup.
        setContentView(R.layout.activity_feedback);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each bean is fetched with this activity as its context.
        injector = Injector_.getInstance_(this);
        feedbackResponseHandler = FeedbackResponseHandler_.getInstance_(this);
        tracker = FanScoreTracker_.getInstance_(this);
        // Runs last, after injector is assigned, and supplies service through the component.
        onInjectDependencies();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so replacing the content view again reruns the bindings, the
        // listeners and the setup.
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

    /**
     * Starting from a plain Context sends startForResult through that context.
     */
    public static FeedbackActivity_.IntentBuilder_ intent(Context context) {
        return new FeedbackActivity_.IntentBuilder_(context);
    }

    /**
     * Starting from a Fragment sends startForResult through the fragment, so the result comes back
     * to it.
     */
    public static FeedbackActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new FeedbackActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        subHeader = ((TextView) hasViews.findViewById(R.id.subHeader));
        message = ((EditText) hasViews.findViewById(R.id.message));
        sendFeedback = ((Button) hasViews.findViewById(R.id.sendFeedback));
        // Each binding is null-checked, so a layout without that view just skips its listener.
        if (sendFeedback != null) {
            sendFeedback.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FeedbackActivity_.this.sendFeedback();
                }

            });
        }
        if (message != null) {
            message.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only afterTextChanged does anything. The other two callbacks are required by
                    // TextWatcher and are left empty.
                    FeedbackActivity_.this.onMessageChanged();
                }

            });
        }
        // The validator is set up before any text can change, so onMessageChanged always has one.
        initialiseToolbar();
        initialiseSubHeader();
        trackScreen();
        initialiseValidator();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass gets the first chance. Only an item it leaves unhandled and that is the
        // up arrow reaches homeSelected.
        boolean handled = super.onOptionsItemSelected(item);
        if (handled) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            homeSelected();
            return true;
        }
        // Any other item is reported as unhandled.
        return false;
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<FeedbackActivity_.IntentBuilder_>
    {

        /**
         * Set only by the Fragment constructor. When set, it takes priority in startForResult.
         */
        private Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, FeedbackActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context for the intent.
            super(fragment.getActivity(), FeedbackActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                // Goes through the fragment so the result reaches it. lastOptions is not passed on
                // this path.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    // An activity context is started for a result, with the options last set on
                    // the builder.
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A context that is not an activity cannot receive a result, so requestCode is
                    // ignored and a plain start is used.
                    context.startActivity(intent);
                }
            }
            // Wraps the same context the start went through.
            return new PostActivityStarter(context);
        }

    }

}
