package com.cysanix.fanscore.internal.di.module;

import com.cysanix.fanscore.view.account.LoginActivity;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google API clients bound to the sign-in screen: one for the stored credentials, one for app
 * invitations. Each is connected as it is made.
 */
public class GoogleApiClientModule {

    private final LoginActivity activity;

    public GoogleApiClientModule(LoginActivity activity) {
        this.activity = activity;
    }

    public GoogleApiClient provideCredentialsGoogleApiClient() {
        GoogleApiClient client = new GoogleApiClient.Builder(activity)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        client.connect();
        return client;
    }

    public GoogleApiClient provideAppInviteGoogleApiClient() {
        GoogleApiClient client = new GoogleApiClient.Builder(activity)
                .addApi(AppInvite.API)
                .build();
        client.connect();
        return client;
    }
}
