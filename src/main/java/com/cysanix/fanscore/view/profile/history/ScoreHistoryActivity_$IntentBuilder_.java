/*
 * Builds and launches the Intent for ScoreHistoryActivity_ and adds no extras of its own.
 * startForResult picks its route by what the builder was created from: a fragment receives the
 * result, an Activity context starts for a result with the last options, and any other Context
 * simply starts the activity.
 */
package com.cysanix.fanscore.view.profile.history;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ScoreHistoryActivity_$IntentBuilder_
    extends ActivityIntentBuilder<ScoreHistoryActivity_$IntentBuilder_> {
    /**
     * Non-null only via the fragment constructor, and checked first in startForResult.
     */
    private Fragment fragmentSupport_;

    public ScoreHistoryActivity_$IntentBuilder_(Context context) {
        super(context, ScoreHistoryActivity_.class);
    }

    public ScoreHistoryActivity_$IntentBuilder_(Fragment fragment) {
        // Needs the fragment to be attached, since its activity becomes the context.
        super(fragment.getActivity(), ScoreHistoryActivity_.class);
        this.fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (this.fragmentSupport_ != null) {
            this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
        } else if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
        } else {
            // requestCode is ignored here because no result can come back to a non-Activity
            // context.
            this.context.startActivity(this.intent);
        }
        return new PostActivityStarter(this.context);
    }
}
