/*
 * Builds the Intent that opens ViewProfileActivity_ and starts it. Whether it was built from a
 * context or a fragment decides how startForResult launches. username, userId and rank store
 * extras under the keys ViewProfileActivity_ reads back, and each setter returns the builder so
 * calls chain.
 */
package com.cysanix.fanscore.view.profile;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ViewProfileActivity_$IntentBuilder_
    extends ActivityIntentBuilder<ViewProfileActivity_$IntentBuilder_> {
    /**
     * Set only by the fragment constructor; when present, the result is delivered to that
     * fragment.
     */
    private Fragment fragmentSupport_;

    public ViewProfileActivity_$IntentBuilder_(Context context) {
        super(context, ViewProfileActivity_.class);
    }

    public ViewProfileActivity_$IntentBuilder_(Fragment fragment) {
        // The fragment's activity is used as the context, so the fragment must be attached when
        // the builder is made.
        super(fragment.getActivity(), ViewProfileActivity_.class);
        this.fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (this.fragmentSupport_ != null) {
            this.fragmentSupport_.startActivityForResult(this.intent, requestCode);
        } else if (this.context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
        } else {
            // A plain Context cannot receive a result, so requestCode is dropped and the activity
            // is started normally.
            this.context.startActivity(this.intent);
        }
        return new PostActivityStarter(this.context);
    }

    public ViewProfileActivity_$IntentBuilder_ username(String username) {
        return super.extra(ViewProfileActivity_.USERNAME_EXTRA, username);
    }

    public ViewProfileActivity_$IntentBuilder_ userId(Long userId) {
        // Stored as a boxed Long; a null value is still put under the key, and the profile screen
        // then passes null on, which means the personal history.
        return super.extra(ViewProfileActivity_.USER_ID_EXTRA, userId);
    }

    public ViewProfileActivity_$IntentBuilder_ rank(Integer rank) {
        return super.extra(ViewProfileActivity_.RANK_EXTRA, rank);
    }
}
