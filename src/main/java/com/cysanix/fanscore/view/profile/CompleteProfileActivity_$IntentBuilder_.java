/*
 * Builds and starts intents for CompleteProfileActivity_, from a Context or a support Fragment.
 * startForResult sends the start through the fragment if there is one, through an activity context
 * otherwise, and falls back to a plain start.
 */
package com.cysanix.fanscore.view.profile;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class CompleteProfileActivity_$IntentBuilder_
    extends ActivityIntentBuilder<CompleteProfileActivity_$IntentBuilder_> {

    /**
     * Set only by the Fragment constructor, and checked first in startForResult.
     */
    private Fragment fragmentSupport_;

    public CompleteProfileActivity_$IntentBuilder_(Context context) {
        super(context, CompleteProfileActivity_.class);
    }

    public CompleteProfileActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), CompleteProfileActivity_.class);
        fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (fragmentSupport_ != null) {
            // The result goes back to the fragment. lastOptions is not passed on this path.
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                // Passes the options last set on the builder along with requestCode.
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                // A context that is not an activity cannot get a result, so requestCode is ignored
                // here.
                context.startActivity(intent);
            }
        }
        return new PostActivityStarter(context);
    }

}
