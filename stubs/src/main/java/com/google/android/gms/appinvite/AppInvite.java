package com.google.android.gms.appinvite;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in for the app invites API that a GoogleApiClient can be built with. Not the real SDK.
 */
public final class AppInvite {

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("AppInvite.API");

    private AppInvite() {
    }
}
