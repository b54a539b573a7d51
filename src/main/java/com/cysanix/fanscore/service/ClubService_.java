/*
 * Creates a ClubService on each call and fills it from the Context: the package name from the
 * clubAppPackage string resource, the tracker from its factory, and the context itself. rebind
 * repeats this, so the package name is read again through the new context.
 */
package com.cysanix.fanscore.service;

import android.content.Context;
import android.content.res.Resources;

import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.synergy.R;

public final class ClubService_
        extends ClubService {

    private Context context_;

    private ClubService_(Context context) {
        context_ = context;
        init_();
    }

    public static ClubService_ getInstance_(Context context) {
        return new ClubService_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        clubAppPackage = resources_.getString(R.string.clubAppPackage);
        tracker = FanScoreTracker_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
