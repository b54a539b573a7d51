package com.google.android.gms.auth.api.credentials;

/**
 * Stand-in for a request for the credentials saved for this app. Not the real SDK.
 */
public class CredentialRequest {

    private final boolean passwordLoginSupported;

    CredentialRequest(Builder builder) {
        this.passwordLoginSupported = builder.passwordLoginSupported;
    }

    public boolean isPasswordLoginSupported() {
        return passwordLoginSupported;
    }

    public static class Builder {
        private boolean passwordLoginSupported;

        public Builder setPasswordLoginSupported(boolean passwordLoginSupported) {
            this.passwordLoginSupported = passwordLoginSupported;
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(this);
        }
    }
}
