/*
 * Builds the intent that opens ActivitiesActivity_, with the match as a Parcels-wrapped extra
 * under "match". It can start that activity from a Context or from a support Fragment.
 */
package com.cysanix.fanscore.view.activities;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.cysanix.fanscore.service.response.match.model.Match;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.parceler.Parcels;

public class ActivitiesActivity_$IntentBuilder_ extends ActivityIntentBuilder<ActivitiesActivity_$IntentBuilder_> {

    private Fragment fragmentSupport_;

    public ActivitiesActivity_$IntentBuilder_(Context context) {
        super(context, ActivitiesActivity_.class);
    }

    /**
     * Keeping the fragment lets startForResult deliver the result to that fragment's
     * onActivityResult rather than to the host activity.
     */
    public ActivitiesActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), ActivitiesActivity_.class);
        fragmentSupport_ = fragment;
    }

    /**
     * Tries the fragment first, then an Activity context, passing lastOptions. A plain Context
     * cannot receive results, so in that case the activity is simply started and requestCode is
     * dropped.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (fragmentSupport_ != null) {
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent);
            }
        }

        return new PostActivityStarter(context);
    }

    public ActivitiesActivity_$IntentBuilder_ match(Match match) {
        // The key must stay "match": ActivitiesActivity_.MATCH_EXTRA and injectExtras_ read the
        // extra back under that same key.
        return super.extra("match", Parcels.wrap(match));
    }
}
