/*
 * Subclass of FormView that inflates layout_form into itself once and then fills formIndicators
 * from the inflated views. The constructor registers this view as a listener on its own
 * OnViewChangedNotifier. onFinishInflate inflates the layout and fires that notifier, which calls
 * onViewChanged with the hasViews_ adapter. build creates and inflates an instance in code, where
 * no layout inflater would call onFinishInflate.
 */
package com.cysanix.fanscore.internal.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cysanix.fanscore.synergy.R;

import java.util.ArrayList;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FormView_ extends FormView implements OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    // From API 26 View.findViewById is final and generic, so a view cannot implement HasViews
    // itself; the lookups go through this adapter instead.
    private final HasViews hasViews_ = new HasViews() {
        @Override
        public View findViewById(int id) {
            return FormView_.this.findViewById(id);
        }
    };

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FormView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static FormView build(Context context, AttributeSet attrs) {
        FormView_ instance = new FormView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops repeated calls from adding the layout's children again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.layout_form, this);
            onViewChangedNotifier_.notifyViewChanged(hasViews_);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to whichever notifier is current, so this one is swapped in
        // for the call and the previous one is restored afterwards, leaving any other registration
        // in progress untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ArrayList<TextView> indicators = new ArrayList<>();

        TextView form0 = (TextView) hasViews.findViewById(R.id.form0);
        TextView form1 = (TextView) hasViews.findViewById(R.id.form1);
        TextView form2 = (TextView) hasViews.findViewById(R.id.form2);
        TextView form3 = (TextView) hasViews.findViewById(R.id.form3);
        TextView form4 = (TextView) hasViews.findViewById(R.id.form4);

        // Missing ids are skipped, so the list keeps the form0 to form4 order but may hold fewer
        // than five views, and setForm then fills only that many.
        if(form0 != null) {
            indicators.add(form0);
        }
        if(form1 != null) {
            indicators.add(form1);
        }
        if(form2 != null) {
            indicators.add(form2);
        }
        if(form3 != null) {
            indicators.add(form3);
        }
        if(form4 != null) {
            indicators.add(form4);
        }

        formIndicators = indicators;
    }
}
