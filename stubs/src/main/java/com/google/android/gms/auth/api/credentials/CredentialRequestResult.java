package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.common.api.Result;

/**
 * Stand-in for the answer to a CredentialRequest: a status and, on success, the credential.
 * Not the real SDK.
 */
public interface CredentialRequestResult extends Result {

    Credential getCredential();
}
