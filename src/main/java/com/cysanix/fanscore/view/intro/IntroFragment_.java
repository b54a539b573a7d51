/*
 * Binds an intro slide's fragment arguments and views across the fragment lifecycle. onCreate
 * reads the header, body and image resource from the arguments, and onCreateView inflates
 * fragment_intro. onViewCreated then fires the change notifier, whose callback looks up the three
 * views and calls initialiseViews to fill them. onDestroyView drops the view references, so a
 * later view creation binds fresh ones.
 */
package com.cysanix.fanscore.view.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysanix.fanscore.synergy.R;
import com.rey.material.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroFragment_
    extends IntroFragment
    implements HasViews, OnViewChangedListener
{

    public final static String HEADER_ARG = "header";
    public final static String BODY_ARG = "body";
    public final static String IMAGE_RESOURCE_ARG = "imageResource";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is made current so that the registration inside init_
        // attaches to it; the previous notifier is restored afterwards so that other components
        // keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Lookups before onCreateView or after onDestroyView return null rather than failing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment_intro layout is used only when the superclass supplies no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_intro, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        headerView = null;
        bodyView = null;
        imageView = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has set contentView_, so the findViewById calls in
        // onViewChanged can find the views.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntroFragment_$FragmentBuilder_ builder() {
        return new IntroFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerView = ((TextView) hasViews.findViewById(R.id.headerView));
        bodyView = ((TextView) hasViews.findViewById(R.id.bodyView));
        imageView = ((ImageView) hasViews.findViewById(R.id.imageView));
        initialiseViews();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // A missing key leaves its field at the default: null for the strings and 0 for the
            // image resource.
            if (args_.containsKey(HEADER_ARG)) {
                header = args_.getString(HEADER_ARG);
            }
            if (args_.containsKey(BODY_ARG)) {
                body = args_.getString(BODY_ARG);
            }
            if (args_.containsKey(IMAGE_RESOURCE_ARG)) {
                imageResource = args_.getInt(IMAGE_RESOURCE_ARG);
            }
        }
    }

}
