/*
 * Builds a ProfileService wired to a given Context. getInstance_ returns a new instance on each
 * call, and init_ fills every inherited field from that context, including the placeholder count
 * read from an integer resource. rebind swaps the context and reruns init_, which replaces all
 * those fields.
 */
package com.cysanix.fanscore.service;

import android.content.Context;

import com.cysanix.fanscore.internal.AppPreferences_;
import com.cysanix.fanscore.internal.ProfilePreferences_;
import com.cysanix.fanscore.internal.logging.FanScoreTracker_;
import com.cysanix.fanscore.synergy.R;

public final class ProfileService_ extends ProfileService {

    private Context context_;

    private ProfileService_(Context context) {
        context_ = context;
        init_();
    }

    public static ProfileService_ getInstance_(Context context) {
        return new ProfileService_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        profilePreferences = new ProfilePreferences_(context_);
        placeholderCount = context_.getResources().getInteger(R.integer.profile_image_placeholders_count);
        tracker = FanScoreTracker_.getInstance_(context_);
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
