/*
 * Builds a TermsService from a Context: the URL comes from a string resource, and the Activity
 * field is set only when the context is an Activity, with a warning logged otherwise. Each
 * getInstance_ call makes a new instance.
 */
package com.cysanix.fanscore.service;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.cysanix.fanscore.synergy.R;

public final class TermsService_ extends TermsService {

    private Context context_;

    private TermsService_(Context context) {
        context_ = context;
        init_();
    }

    public static TermsService_ getInstance_(Context context) {
        return new TermsService_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        url = resources_.getString(R.string.terms_and_conditions_url);
        // A non-Activity context leaves the field unchanged: null on the first build, or the
        // earlier Activity after rebind.
        if (context_ instanceof Activity) {
            context = (android.app.Activity) context_;
        } else {
            Log.w("TermsService_", (("Due to Context class " + context_.getClass().getSimpleName()) + ", the @RootContext Activity won't be populated"));
        }
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
