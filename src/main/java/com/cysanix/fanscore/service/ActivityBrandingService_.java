/*
 * Creates a new ActivityBrandingService on each call; init_ sets nothing, so callers must still
 * supply Picasso through setPicassoInstance.
 */
package com.cysanix.fanscore.service;

import android.content.Context;

public final class ActivityBrandingService_
        extends ActivityBrandingService {

    private Context context_;

    private ActivityBrandingService_(Context context) {
        context_ = context;
        init_();
    }

    public static ActivityBrandingService_ getInstance_(Context context) {
        return new ActivityBrandingService_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
