package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the credentials API (Auth.CredentialsApi). Not the real SDK.
 */
public interface CredentialsApi {

    /**
     * Only these four calls are declared; the real interface also has disableAutoSignIn.
     */
    PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request);

    PendingResult<CredentialRequestResult> request(GoogleApiClient client, CredentialRequest request);

    PendingResult<Status> save(GoogleApiClient client, Credential credential);

    PendingResult<Status> delete(GoogleApiClient client, Credential credential);
}
